// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under a renamed name.
package app.browser.focus;

public interface FocusEventNode {
    void onFocusEvent(NavigationEvent state);
}
