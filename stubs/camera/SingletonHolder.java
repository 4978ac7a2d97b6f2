// Stand-in for ProcessCameraProvider's shared instance under the name the code uses; it is the provider itself.
package camera;

public final class SingletonHolder extends lifecycle.ProcessCameraProvider {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public final Object lock = new Object();
    /** Completes with the initialised CameraX; made once, under lock. */
    public futures.FutureResult providerFuture;
}
