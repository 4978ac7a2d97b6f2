// Stand-in for androidx.compose.ui.focus.FocusState under a renamed name (value: isFocused); NavigationEvent is its
// implementation.
package app.browser.focus;

public interface FocusEvent {
    boolean value();
}
