// Stand-in for androidx.activity.compose.ActivityResultRegistryKt (rememberLauncherForActivityResult): a remembered launcher
// registered with the activity's registry while it stays in the composition; results go to the latest onResult.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    public static d.Navigator rememberLauncherForActivityResult(p3.b_2 contract, Function1 onResult, Composer composer, int changed) {
        Object remembered = composer.K();
        if (remembered == Composer.EMPTY) {
            android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            remembered = new Registration(((app.activity.ComponentActivity) context).getActivityResultRegistry(), contract);
            composer.d0(remembered);
        }
        Registration registration = (Registration) remembered;
        registration.onResult = onResult;
        return registration.launcher;
    }

    private static final class Registration implements Composer.RememberObserver {
        final d.Navigator launcher = new d.Navigator();
        final c.j_2 registry;
        final p3.b_2 contract;
        /**
         * The key is a fresh UUID kept only in the composition, so it does not survive activity
         * recreation; the library saves its key with rememberSaveable.
         */
        final String key = java.util.UUID.randomUUID().toString();
        Function1 onResult;

        Registration(c.j_2 registry, p3.b_2 contract) {
            this.registry = registry;
            this.contract = contract;
        }

        @Override
        public void onRemembered() {
            launcher.holder.launcher = registry.register(key, contract, result -> onResult.invoke(result));
        }

        @Override
        public void onForgotten() {
            registry.d(key);
            launcher.holder.launcher = null;
        }
    }
}
