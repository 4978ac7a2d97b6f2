// Stand-in for the Compose runtime's rememberComposableLambda under a renamed name; a fresh lambda per composition (nothing is skipped).
package composable;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    public static A0.c_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return new A0.c_2(key, block, true);
    }
}
