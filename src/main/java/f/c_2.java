/*
 * Lifecycle observer that ties one result key in registry j_2 to an owner's lifecycle. On ON_START
 * it registers the callback and contract under the key in registry.e. It then delivers any result
 * already held for the key, first from f_3 as stored and then from bundle g after conversion by
 * the contract's P. ON_STOP only drops the registration, and ON_DESTROY hands the key to
 * registry.d.
 */
package f;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import c.j_2;

import java.util.LinkedHashMap;

public final class c_2 implements LifecycleEventObserver {
    public final j_2 K;
    public final String L;
    public final b_2 M;
    public final p3.b_2 N;

    public c_2(j_2 registry, String key, b_2 callback, p3.b_2 contract) {
        K = registry;
        L = key;
        M = callback;
        N = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        String key = L;
        j_2 registry = K;
        if (startEvent == event) {
            b_2 callback;
            p3.b_2 contract;
            registry.e.put(key, new d_2(callback = M, contract = N));
            LinkedHashMap parsedResults = registry.f_3;
            if (parsedResults.containsKey(key)) {
                Object result = parsedResults.get(key);
                // The result is removed before the call so it is handed over only once; if both
                // f_3 and g hold a result for the key, the callback runs twice.
                parsedResults.remove(key);
                callback.a(result);
            }
            Bundle pendingResults = registry.g;
            a_2 activityResult = (a_2) p3.b_2.D(key, pendingResults);
            if (activityResult != null) {
                // Cleared from the bundle before delivery, so a later ON_START does not deliver it
                // again.
                pendingResults.remove(key);
                int resultCode = activityResult.K;
                callback.a(contract.P(activityResult.L, resultCode));
                return;
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                // Only the registration in e is removed; results stored in f_3 and g are left as
                // they are.
                registry.e.remove(key);
                return;
            }
            if (Lifecycle.Event.ON_DESTROY == event) {
                registry.d(key);
            }
        }
    }
}
