// Stand-in for the Compose runtime's rememberComposableLambda under a renamed name; a fresh lambda per composition (nothing is skipped).
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    public static A0.c_2 composableLambda(int key, Object block, Composer composer) {
        return new A0.c_2(key, block, true);
    }

    public static A0.c_2 b(int key, Object block, Composer composer) {
        return new A0.c_2(key, block, true);
    }
}
