// Stand-in for an R8-merged class under its minified name: androidx.activity's ActivityResultContract (instance side), Compose's clip and Image, androidx.webkit's WebViewFeature helpers, BundleCompat, CameraX's Preconditions and executors.
package p3;

import modifier.ComposedModifierKt;

public abstract class b_2 {
    // The instance side is androidx.activity's ActivityResultContract (g.ResultContract).
    public abstract android.content.Intent createIntent(android.content.Context context, Object input);

    public Object getSynchronousResult(android.content.Context context, Object input) {
        return null;
    }

    // parseResult
    public abstract Object P(android.content.Intent data, int resultCode);

    // BundleCompat.getParcelable for a pending ActivityResult: hands on to the app's copy.
    public static Object D(String key, android.os.Bundle bundle) {
        return app.util2.AppUtils.getParcelableCompat(key, bundle);
    }

    // WebViewFeature.isFeatureSupported: hands on to the app's copy.
    public static boolean I(String feature) {
        return app.util2.AppUtils.isFeatureSupported(feature);
    }

    // BoundaryInterfaceReflectionUtil.castToSuppLibClass: the glue's handler seen through a boundary interface.
    public static Object o(Class<?> boundary, java.lang.reflect.InvocationHandler handler) {
        return app.util2.AppUtils.newProxyOf(boundary, handler);
    }

    /** CameraX's main-thread executor, merged in here. */
    public static java.util.concurrent.Executor A() {
        return camera.Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
    }

    /** CameraX's direct executor, merged in here. */
    public static java.util.concurrent.Executor N() {
        return new core.Clock();
    }

    /** CameraX's Preconditions.checkArgument, merged in here. */
    public static void q(boolean argument) {
        app.util2.AppUtils.requireTrue(argument);
    }

    /** CameraX's Preconditions.checkArgument with a message, merged in here. */
    public static void p(String message, boolean argument) {
        app.util2.AppUtils.checkArgument(message, argument);
    }

    /** CameraX's Preconditions.checkState with a message, merged in here. */
    public static void t(String message, boolean state) {
        app.util2.AppUtils.checkState(message, state);
    }

    public static E0.p_2 u(androidx.compose.ui.Modifier modifier, L0.Q_2 shape) {
        return androidx.compose.ui.node.ModifierNodeElement.add(modifier, "clip", shape);
    }

    // Image(bitmap, contentDescription, modifier, contentScale, colorFilter): a node keeping the bitmap and its
    // description.
    public static void h(graphics.AndroidBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, measure.ContentScale contentScale, graphics.TintFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only the content description goes into semantics; Compose's Image also sets the Image
        // role.
        androidx.compose.ui.Modifier described = contentDescription == null ? modifier
                : modifier.then(semantics.Semantics.of(semantics.SemanticsKey.CONTENT_DESCRIPTION, contentDescription));
        E0.p_2 materialized = ComposedModifierKt.materializeModifier(androidx.compose.ui.node.ModifierNodeElement.add(described, "paint", bitmap, contentScale, colorFilter), composer);
        composer.X();
        if (composer.O) {
            composer.l(d1.i_2.b);
        } else {
            composer.g0();
        }
        androidx.compose.runtime.Composer.set(d1.i_2.e, image.ModifierLambda.INSTANCE, composer);
        androidx.compose.runtime.Composer.set(d1.i_2.c, materialized, composer);
        composer.p(true);
    }
}
