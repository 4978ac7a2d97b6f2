/*
 * Holds ten static A0.c_2 instances, each built from an int key, one shared lambda constant from
 * BrowserActionLambda or ButtonLabelLambda, and false. The abstract class has no other members.
 * The constant in each initializer, not the field name, decides which body runs: clearLabel, for
 * instance, wraps FIND_IN_PAGE.
 */
package app.browser;

public abstract class DialogLambdas {
    public static final A0.c_2 openLabel = new A0.c_2(-2013774649, BrowserActionLambda.OPEN_IN_APP, false);
    public static final A0.c_2 findLabel = new A0.c_2(277494760, ButtonLabelLambda.OPEN_TAB, false);
    public static final A0.c_2 toolbarRow = new A0.c_2(-156468921, ButtonLabelLambda.CANCEL, false);
    public static final A0.c_2 closeAllLabel = new A0.c_2(-1372928005, ButtonLabelLambda.ALLOW, false);
    public static final A0.c_2 restoreHint = new A0.c_2(839487932, ButtonLabelLambda.REJECT, false);
    public static final A0.c_2 clearLabel = new A0.c_2(-1167327390, BrowserActionLambda.FIND_IN_PAGE, false);
    public static final A0.c_2 copyLabel = new A0.c_2(-537940595, BrowserActionLambda.TOOLBAR_ROW, false);
    public static final A0.c_2 deleteLabel = new A0.c_2(-125429263, ButtonLabelLambda.RETRY, false);
    public static final A0.c_2 cancelLabel = new A0.c_2(-1992951452, ButtonLabelLambda.PAIR_DEVICE, false);
    public static final A0.c_2 scanLabel = new A0.c_2(-594032603, ButtonLabelLambda.OPEN, false);
}
