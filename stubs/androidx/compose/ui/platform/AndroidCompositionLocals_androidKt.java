// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a: LocalConfiguration, b:
// LocalContext, f: LocalView, LocalLifecycleOwner); the host view provides them.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /**
     * These default to null here, while Compose's locals throw when read unprovided.
     */
    public static final s0.x a = new s0.x(null);
    public static final s0.x b = new s0.x(null);
    public static final s0.x f = new s0.x(null);
    private static final s0.x lifecycleOwner = new s0.x(null);

    public static s0.x getLocalLifecycleOwner() {
        return lifecycleOwner;
    }
}
