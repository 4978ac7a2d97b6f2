// Stand-in for androidx.webkit.WebViewFeature under a renamed name: reading registry loads the feature table.
package webkit;

public final class WebViewFeatures {
    public static final FeatureRegistry registry = new l2.m_2();
}
