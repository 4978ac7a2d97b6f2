// Stand-in for androidx.webkit.internal.ApiFeature under a renamed name.
package webkit;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

// A feature is supported by the framework from its minimum SDK (0: never) or by the WebView's glue when the glue
// lists its name.
public class FeatureFlag implements CompatCallback {
    public static final Set<FeatureFlag> all = new HashSet<>();
    public final String name;
    private final int minSdk;

    public FeatureFlag(String name, int minSdk) {
        this.name = name;
        this.minSdk = minSdk;
        all.add(this);
    }

    public boolean isSupportedNatively() {
        return minSdk > 0 && Build.VERSION.SDK_INT >= minSdk;
    }

    public boolean isSupportedByProvider() {
        return Arrays.asList(l2.n_2.a.features).contains(name);
    }
}
