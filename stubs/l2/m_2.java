// Stand-in for androidx.webkit.internal.WebViewFeatureInternal under its minified name.
package l2;

// The features the app asks about. ALGORITHMIC_DARKENING needs the WebView's glue; FORCE_DARK is in the framework
// from API 29.
public final class m_2 extends webkit.FeatureRegistry {
    public static final b_2 b = new b_2("ALGORITHMIC_DARKENING", 0);
    public static final b_2 d = new b_2("FORCE_DARK", 29);

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
