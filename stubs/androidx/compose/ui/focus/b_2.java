// Stand-in for a focus-requester callback holder of androidx.compose.ui.focus under its minified name (f: the target,
// c: the callback run while it is inactive).
package androidx.compose.ui.focus;

public final class b_2 {
    public app.browser.focus.FocusTargetNode f;
    public kotlin.jvm.functions.Function0 c;
}
