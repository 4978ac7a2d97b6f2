// Stand-in for androidx.webkit.internal.WebViewFeatureInternal under a renamed name.
package webkit;

// Its features are declared in the minified subtype l2.m_2.
public class FeatureRegistry {
}
