/*
 * Holds six shared c_2 constants, each built once when the class loads from an integer, one action
 * or label lambda and a false flag; callers read the fields directly and nothing reassigns them.
 */
package app.browser;

import A0.c_2;

public abstract class ButtonStyles {

    public static final c_2 headerStyle;

    public static final c_2 titleStyle;

    public static final c_2 captionStyle;

    public static final c_2 bodyStyle;

    public static final c_2 labelStyle;

    public static final c_2 hintStyle;

    static {
        // The first three constants wrap BrowserActionLambda values and the last three wrap
        // ButtonLabelLambda values; each integer is passed to c_2 as written.
        BrowserActionLambda browserActionLambda = BrowserActionLambda.COPY_URL;
        headerStyle = new c_2(-1182512364, browserActionLambda, false);
        BrowserActionLambda browserActionLambda2 = BrowserActionLambda.CLEAR;
        titleStyle = new c_2(1379981768, browserActionLambda2, false);
        BrowserActionLambda browserActionLambda3 = BrowserActionLambda.SCAN_QR;
        captionStyle = new c_2(-1932367933, browserActionLambda3, false);
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.CANCEL_WITH_SPACER;
        bodyStyle = new c_2(758851463, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.NEW_TAB;
        labelStyle = new c_2(186477, buttonLabelLambda2, false);
        ButtonLabelLambda buttonLabelLambda3 = ButtonLabelLambda.DONE;
        hintStyle = new c_2(287547898, buttonLabelLambda3, false);
    }
}
