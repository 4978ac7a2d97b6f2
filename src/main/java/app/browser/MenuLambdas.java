/*
 * Holds ten static A0.c_2 instances in the same form as DialogLambdas. A field runs the body
 * selected by its constant's variant: keepLabel wraps ButtonLabelLambda.DELETE, variant 9, and
 * allowLabel wraps BrowserActionLambda.CLOSE_ALL_TABS, variant 3.
 */
package app.browser;

public abstract class MenuLambdas {
    public static final A0.c_2 confirmLabel = new A0.c_2(-281616087, ButtonLabelLambda.RETRY_BUTTON, false);
    public static final A0.c_2 keepLabel = new A0.c_2(1885774506, ButtonLabelLambda.DELETE, false);
    public static final A0.c_2 dismissLabel = new A0.c_2(-1816253246, ButtonLabelLambda.UNDO, false);
    public static final A0.c_2 allowLabel = new A0.c_2(-868319930, BrowserActionLambda.CLOSE_ALL_TABS, false);
    public static final A0.c_2 rejectLabel = new A0.c_2(357925861, BrowserActionLambda.RESTORE_HINT, false);
    public static final A0.c_2 retryLabel = new A0.c_2(-1915743449, ButtonLabelLambda.CLOSE_ALL, false);
    public static final A0.c_2 pairLabel = new A0.c_2(-689497658, ButtonLabelLambda.CANCEL_DIALOG, false);
    public static final A0.c_2 clearAllLabel = new A0.c_2(685626704, BrowserActionLambda.DELETE_DOWNLOADS, false);
    public static final A0.c_2 reloadLabel = new A0.c_2(-641380111, ButtonLabelLambda.DELETE_DIALOG, false);
    public static final A0.c_2 undoLabel = new A0.c_2(-986295856, ButtonLabelLambda.CANCEL_BUTTON, false);
}
