// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator under its minified name.
package l2;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// Loads the WebView APK's support-library glue, if it has one, for its features and its WebkitToCompat converter
// (L).
public final class n_2 {
    public static final n_2 a = new n_2();
    public final WebkitToCompatConverterBoundaryInterface L;
    public final String[] features;

    private n_2() {
        WebViewProviderFactoryBoundaryInterface factory = null;
        try {
            Object handler = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader())
                    .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            factory = (WebViewProviderFactoryBoundaryInterface) p3.b_2.o(WebViewProviderFactoryBoundaryInterface.class, (InvocationHandler) handler);
        } catch (Throwable noGlue) {
            // A WebView without the glue supports no compat features.
        }
        // Any failure leaves L null, whereas androidx.webkit rethrows failures other than a
        // missing glue class.
        L = factory == null ? null : (WebkitToCompatConverterBoundaryInterface) p3.b_2.o(WebkitToCompatConverterBoundaryInterface.class, factory.getWebkitToCompatConverter());
        features = factory == null ? new String[0] : factory.getSupportedFeatures();
    }
}
