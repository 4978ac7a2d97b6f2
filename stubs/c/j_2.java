// Stand-in for androidx.activity.result.ActivityResultRegistry (ComponentActivity's) under its minified name.
package c;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.activityresult.FileChooserLauncher;

import g.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Keyed callbacks live while their owner is started (f.c_2), launching really starts the activity or asks the
// permissions, and results are delivered or kept until the next start.
public final class j_2 {
    private final Activity activity;
    private final Map<Integer, String> keys = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, f.e_2> containers = new HashMap<>();
    private final List<String> launched = new ArrayList<>();
    // key -> f.d_2 callback and contract, while the owner is started
    public final LinkedHashMap e = new LinkedHashMap();
    // key -> parsed result waiting for the next start
    public final LinkedHashMap f_3 = new LinkedHashMap();
    // key -> raw f.a_2 result waiting for the next start
    public final android.os.Bundle g = new android.os.Bundle();

    public j_2(Activity activity) {
        this.activity = activity;
    }

    public FileChooserLauncher register(String key, LifecycleOwner owner, p3.b_2 contract, f.b_2 callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        if (!codes.containsKey(key)) {
            int requestCode = (Integer) f.f_2.L.a();
            while (keys.containsKey(requestCode)) {
                requestCode = (Integer) f.f_2.L.a();
            }
            keys.put(requestCode, key);
            codes.put(key, requestCode);
        }
        f.e_2 container = containers.get(key);
        if (container == null) {
            container = new f.e_2(lifecycle);
            containers.put(key, container);
        }
        f.c_2 observer = new f.c_2(this, key, callback, contract);
        container.a.addObserver(observer);
        container.b.add(observer);
        return new FileChooserLauncher(this, key, contract);
    }

    // Registers without a lifecycle (as Compose's launchers do): the callback takes results until d(key).
    public FileChooserLauncher register(String key, p3.b_2 contract, f.b_2 callback) {
        if (!codes.containsKey(key)) {
            int requestCode = (Integer) f.f_2.L.a();
            while (keys.containsKey(requestCode)) {
                requestCode = (Integer) f.f_2.L.a();
            }
            keys.put(requestCode, key);
            codes.put(key, requestCode);
        }
        e.put(key, new f.d_2(callback, contract));
        if (f_3.containsKey(key)) {
            callback.a(f_3.remove(key));
        }
        f.a_2 pending = (f.a_2) p3.b_2.D(key, g);
        if (pending != null) {
            g.remove(key);
            callback.a(contract.P(pending.L, pending.K));
        }
        return new FileChooserLauncher(this, key, contract);
    }

    public void launch(String key, p3.b_2 contract, Object input) {
        Integer requestCode = codes.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // A failing launch leaves the key marked launched; ActivityResultRegistry unmarks it and
        // rethrows.
        launched.add(key);
        Object result = contract.getSynchronousResult(activity, input);
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchParsed(key, result));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        // No intent-sender branch or activity options here; the registry handles both.
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        f.d_2 callbackAndContract = (f.d_2) e.get(key);
        if (callbackAndContract != null && launched.remove(key)) {
            callbackAndContract.a.a(callbackAndContract.b.P(data, resultCode));
        } else {
            f_3.remove(key);
            g.putParcelable(key, new f.a_2(data, resultCode));
        }
        return true;
    }

    private void dispatchParsed(String key, Object result) {
        f.d_2 callbackAndContract = (f.d_2) e.get(key);
        // A result for a registered but unlaunched key is kept pending; the registry drops it.
        if (callbackAndContract != null && launched.remove(key)) {
            callbackAndContract.a.a(result);
        } else {
            g.remove(key);
            f_3.put(key, result);
        }
    }

    // unregister
    public void d(String key) {
        if (!launched.contains(key)) {
            Integer requestCode = codes.remove(key);
            if (requestCode != null) {
                keys.remove(requestCode);
            }
        }
        e.remove(key);
        f_3.remove(key);
        g.remove(key);
        f.e_2 container = containers.remove(key);
        if (container != null) {
            for (Object observer : container.b) {
                container.a.removeObserver((LifecycleObserver) observer);
            }
            container.b.clear();
        }
    }
}
