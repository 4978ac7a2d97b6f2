// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under a renamed name (the sets and callback its
// invalidation pass reads).
package app.browser.focus;

public final class FocusInvalidationManager {
    public androidx.collection.MutableScatterSet focusPropertiesNodes;
    public androidx.collection.MutableScatterSet focusTargetNodes;
    public androidx.collection.MutableScatterSet focusEventNodes;
    public androidx.collection.MutableScatterSet invalidatedFocusTargets;
    public kotlin.jvm.functions.Function0 invalidateOwnerFocusState;
}
