// Stand-in for the Compose runtime's Updater.set and mutableIntStateOf under a renamed name.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    public static void setNodeProperty(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }

    public static SnapshotStateKt.Impl mutableIntStateOf(int value) {
        return new SnapshotStateKt.Impl(value);
    }
}
