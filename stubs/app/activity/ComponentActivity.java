// Stand-in for androidx.activity.ComponentActivity under a renamed name.
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;

import app.activityresult.ActivityResultCallback;
import app.activityresult.FileChooserLauncher;
import app.savedstate.CompatCallback;
import app.savedstate.SavedStateOwner;
import app.savedstate.StateRestoreObserver;
import app.viewmodel.ViewModelStore;

import java.util.concurrent.atomic.AtomicInteger;

import re.inc.kongjing.browser.R;

// A plain Activity with a lifecycle, view-model store, saved state, back dispatcher and an activity-result registry.
public class ComponentActivity extends Activity implements SavedStateOwner, ViewModelStoreOwner, activity.OnBackPressedOwner, androidx.lifecycle.s_2 {
    // Callers read it only for class initialization (an R8 leftover).
    public static final int INIT_STATE = 0;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public ViewModelStore fallbackStore;
    private final CompatCallback savedStateRegistry = new CompatCallback();
    private final c.j_2 resultRegistry = new c.j_2(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final activity.ResultCallback backDispatcher = new app.compat.bridge.ResultCallback(() -> ComponentActivity.super.onBackPressed());

    public ComponentActivity() {
        // The restarter and the store keeper are the library pieces kept in the app's StateRestoreObserver.
        lifecycleRegistry.addObserver(new StateRestoreObserver(0, this));
        lifecycleRegistry.addObserver(new StateRestoreObserver(3, this));
        if (Build.VERSION.SDK_INT >= 33) {
            lifecycleRegistry.addObserver(new components.ResultRegistration(backDispatcher, this));
        }
    }

    public static final class NonConfigurationInstances {
        public ViewModelStore viewModelStore;
    }

    public final c.j_2 getActivityResultRegistry() {
        return resultRegistry;
    }

    public final FileChooserLauncher registerForResult(ActivityResultCallback callback, p3.b_2 contract) {
        return resultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public LifecycleRegistry c() {
        return lifecycleRegistry;
    }

    @Override
    public CompatCallback getSavedStateRegistry() {
        return savedStateRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Unlike androidx.activity, nothing checks that the activity is attached to its
        // Application, so a call before onCreate does not throw.
        if (fallbackStore == null) {
            NonConfigurationInstances last = (NonConfigurationInstances) getLastNonConfigurationInstance();
            fallbackStore = last != null ? last.viewModelStore : new ViewModelStore(1);
        }
        return fallbackStore;
    }

    @Override
    public activity.ResultCallback dispatcher() {
        return backDispatcher;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        NonConfigurationInstances instances = new NonConfigurationInstances();
        instances.viewModelStore = fallbackStore;
        // Unlike androidx.activity, this gives null when fallbackStore was never read, even if the
        // previous instance retained a store, so that store is not carried over; there is no
        // onRetainCustomNonConfigurationInstance either.
        return fallbackStore == null ? null : instances;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View decor = getWindow().getDecorView();
        androidx.lifecycle.L_2.d(decor, this);
        decor.setTag(R.id.view_tree_view_model_store_owner, this);
        decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decor.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        super.setContentView(view, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Unlike androidx.activity, the lifecycle is not set to CREATED before saving.
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(g.ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(g.ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
