package app.browser;

import A0.c_2;

public abstract class FocusStyles {

    public static final c_2 focusStyle;

    static {
        // Created once at class load, wrapping the CLOSE_SCAN label lambda.
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.CLOSE_SCAN;
        focusStyle = new c_2(1981031657, buttonLabelLambda, false);
    }
}
