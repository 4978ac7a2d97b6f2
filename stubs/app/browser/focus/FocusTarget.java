// Stand-in for androidx.compose.ui.focus.FocusManager under a renamed name; nothing holds Compose focus here, so
// clearing it does nothing.
package app.browser.focus;

public class FocusTarget {
    public void clear() {
    }
}
