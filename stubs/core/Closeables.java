// Stand-in for an R8-merged bag under a renamed name; its kotlin part (kotlin.io.CloseableKt.closeFinally) comes from io.Closeables.
package core;

public final class Closeables extends io.Closeables {
    /** CameraX's shared main-thread executor, made by AppUtils.getSharedMainExecutor. */
    public static ExecutionContext sharedExecutor;

    // Compose's lerp(start, stop, fraction).
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
