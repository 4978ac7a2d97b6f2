/*
 * Answers true only for a non-null tab whose URL is not internal, so a WebView with no tab, or an
 * internal page, never gets the entry.
 */
package app.browser;

/**
 * Tells the selection menu of a WebView whether to offer the "扩展" entry: only a tab's WebView
 * showing a web page does, as the extension entries of the context sheet are offered only there.
 */
public final class ViewPostAction implements W2.a_2 {
    public final TabState tab;

    public ViewPostAction(TabState tab) {
        this.tab = tab;
    }

    @Override
    public final Object a() {
        return Boolean.valueOf(this.tab != null && !this.tab.isInternalUrl());
    }
}
