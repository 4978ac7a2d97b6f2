// Stand-in for the Compose runtime's rememberComposableLambda under a renamed name; a fresh lambda per composition (nothing is skipped).
package A0;

import androidx.compose.runtime.Composer;

public final class h_2 {
    public static A0.c_2 b(int key, Object block, Composer composer) {
        return new A0.c_2(key, block, true);
    }
}
