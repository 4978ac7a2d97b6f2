package app.browser;

/** Holder of the scan screen's fixed composable: the label of its close button. */
public abstract class ScanLambdas {
    public static final A0.c_2 buttonLabel = new A0.c_2(-1716452209, ButtonLabelLambda.CLOSE_SCAN, false);
}
