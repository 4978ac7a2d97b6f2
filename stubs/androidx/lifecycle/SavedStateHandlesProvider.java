// Stand-in for androidx.lifecycle.SavedStateHandlesProvider: the restored handles state and its lazy view model.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandlesProvider {
    public app.savedstate.CompatCallback savedStateRegistry;
    public boolean restored;
    public Bundle restoredState;
    public kotlin.Lazy viewModel$delegate;
}
