// Stand-in for androidx.compose.ui.focus.FocusEventModifierNodeKt under a renamed name; nothing takes focus here.
package app.browser.focus;

public final class FocusEventUtils {
    public static NavigationEvent getFocusState(FocusEventNode node) {
        return NavigationEvent.Inactive;
    }

    public static void refreshFocusEventNodes(FocusTargetNode target) {
    }
}
