// Stand-in for androidx.compose.ui.focus.FocusPropertiesModifierNode under a renamed name.
package app.browser.focus;

public interface FocusPropertiesNode {
}
