// Stand-in for androidx.compose.ui.focus.FocusTargetNode under a renamed name; nothing takes focus here.
package app.browser.focus;

public class FocusTargetNode extends app.node.ModifierNode {
    public NavigationEvent getFocusState() {
        return NavigationEvent.Inactive;
    }

    public void invalidateFocus() {
    }
}
