// Stand-in for androidx.lifecycle.ViewModelStoreOwner; the store is app.viewmodel.ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    app.viewmodel.ViewModelStore getViewModelStore();
}
