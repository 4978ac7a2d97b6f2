/*
 * Serves asset requests by prefixing the path with "home/" and delegating to tab.assetLoader, so
 * "index.html" loads as "home/index.html". A null path throws before any lookup.
 */
package app.browser;

import android.webkit.WebResourceResponse;
import androidx.webkit.WebViewAssetLoader;
import kotlin.jvm.internal.Intrinsics;

// WebViewAssetLoader が期待するインターフェースを実装
public final class HomeAssetLoader implements WebViewAssetLoader.PathHandler {

    public final TabManager tab;


    public HomeAssetLoader(TabManager tab) {
        this.tab = tab;
    }

    @Override
    public final WebResourceResponse handle(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return tab.assetLoader.load("home/" + path);
    }
}
