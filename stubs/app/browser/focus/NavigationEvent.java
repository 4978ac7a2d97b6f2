// Stand-in for androidx.compose.ui.focus.FocusStateImpl under a renamed name.
package app.browser.focus;

public enum NavigationEvent implements FocusEvent {
    /**
     * Compose also has ActiveParent and Captured.
     */
    Active,
    Inactive;

    @Override
    public boolean value() {
        return this == Active;
    }
}
