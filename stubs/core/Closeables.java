// Stand-in for an R8-merged bag under a renamed name; its kotlin part (kotlin.io.CloseableKt.closeFinally) comes from io.Closeables.
package core;

public final class Closeables extends io.Closeables {
    /** CameraX's shared main-thread executor, made by AppUtils.getSharedMainExecutor. */
    public static ExecutionContext sharedExecutor;
}
