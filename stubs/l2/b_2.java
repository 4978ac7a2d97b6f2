// Stand-in for androidx.webkit.internal.ApiFeature under its minified name; the work is in webkit.FeatureFlag.
package l2;

public final class b_2 extends webkit.FeatureFlag {
    public b_2(String name, int minSdk) {
        super(name, minSdk);
    }

    // isSupportedByFramework
    public boolean a() {
        return isSupportedNatively();
    }

    // isSupportedByWebView
    public boolean b() {
        return isSupportedByProvider();
    }
}
