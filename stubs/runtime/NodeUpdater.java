// Stand-in for the Compose runtime's Updater.set under a renamed name.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static void set(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }
}
