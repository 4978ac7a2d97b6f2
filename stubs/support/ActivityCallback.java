// Stand-in for ProcessCameraProvider.getInstance's lambda: gives the shared provider its initialised CameraX.
package support;

import android.content.Context;

import com.google.common.base.Function;

import camera.SingletonHolder;

public final class ActivityCallback implements Function<Object, Object> {
    public ActivityCallback(int kind, Context context) {
    }

    @Override
    public Object apply(Object cameraX) {
        // Unlike CameraX, the context is not kept.
        SingletonHolder provider = SingletonHolder.INSTANCE;
        provider.cameraX = (camera.CameraX) cameraX;
        return provider;
    }
}
