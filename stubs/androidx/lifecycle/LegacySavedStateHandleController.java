// Stand-in for androidx.lifecycle.LegacySavedStateHandleController.
package androidx.lifecycle;

// No view model here carries a saved-state handle controller, so there is never one to attach.
public final class LegacySavedStateHandleController {
    public static void attachHandleIfNeeded(ViewModel viewModel, app.savedstate.CompatCallback registry, Lifecycle lifecycle) {
    }
}
