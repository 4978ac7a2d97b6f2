// Stand-in for androidx.webkit.WebViewAssetLoader.
package androidx.webkit;

import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

// Path handlers by authority and path prefix; the page's WebViewClient walks mMatchers and asks the first matching
// handler for the rest of the path.
public final class WebViewAssetLoader {
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";
    public final List<PathMatcher> mMatchers;

    WebViewAssetLoader(List<PathMatcher> matchers) {
        mMatchers = matchers;
    }

    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    public static final class PathMatcher {
        public final String mAuthority;
        public final String mPath;
        public final PathHandler mHandler;

        PathMatcher(String authority, String path, PathHandler handler) {
            if (!path.startsWith("/") || !path.endsWith("/")) {
                throw new IllegalArgumentException("Path should start and end with a slash '/'");
            }
            mAuthority = authority;
            mPath = path;
            mHandler = handler;
        }
    }

    public static final class Builder {
        private final List<PathMatcher> matchers = new ArrayList<>();

        public Builder addPathHandler(String path, PathHandler handler) {
            // Always DEFAULT_DOMAIN, as this stub's Builder lacks the library's setDomain; the
            // loader also lacks shouldInterceptRequest, so callers match mMatchers themselves.
            matchers.add(new PathMatcher(DEFAULT_DOMAIN, path, handler));
            return this;
        }

        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(new ArrayList<>(matchers));
        }
    }
}
