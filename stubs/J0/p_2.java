// Stand-in for androidx.compose.ui.focus.FocusRequester under its minified name.
package J0;

public final class p_2 {
}
