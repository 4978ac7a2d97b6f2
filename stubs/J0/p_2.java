// Stand-in for androidx.compose.ui.focus.FocusRequester under its minified name; the search sheet hands it to
// ClipboardPasteCoroutine, which takes it as a FocusTarget.
package J0;

public final class p_2 extends app.browser.focus.FocusTarget {
}
