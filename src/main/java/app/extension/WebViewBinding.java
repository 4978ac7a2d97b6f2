/*
 * Value holder tying a WebView to an optional tab handle, an extension id, a bridge name and a
 * CompatBridge, plus a documents map that starts empty. equals, hashCode and toString are built
 * over all six fields, including the mutable documents map.
 */
package app.extension;

import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.compat.bridge.CompatBridge;
import app.extension2.TabHandle;

public final class WebViewBinding {
    public final WebView webView;
    public final TabHandle tab;
    public final String extensionId;
    public final String bridge;
    public final CompatBridge script;
    public final Map documents;

    public WebViewBinding(WebView view, TabHandle handle, String extId, String bridgeName, CompatBridge compatBridge) {
        // Each binding gets its own fresh map, so documents recorded for one binding do not appear
        // in another.
        LinkedHashMap documents = new LinkedHashMap();
        X2.i_2.e(view, "view");
        X2.i_2.e(extId, "extensionId");
        this.webView = view;
        this.tab = handle;
        this.extensionId = extId;
        this.bridge = bridgeName;
        this.script = compatBridge;
        this.documents = documents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewBinding)) {
            return false;
        }
        WebViewBinding binding = (WebViewBinding) other;
        // Because documents takes part in equality, two bindings over the same view and tab differ
        // once their document entries differ.
        return X2.i_2.a(this.webView, binding.webView) && X2.i_2.a(this.tab, binding.tab) && X2.i_2.a(this.extensionId, binding.extensionId) && X2.i_2.a(this.bridge, binding.bridge) && X2.i_2.a(this.script, binding.script) && X2.i_2.a(this.documents, binding.documents);
    }

    @Override
    public final int hashCode() {
        int webViewHash = this.webView.hashCode();
        int i = webViewHash * 31;
        TabHandle handle = this.tab;
        // tab contributes its id, or 0 when it is null. webView and script are hashed directly, so
        // they must be non-null. extensionId and bridge are folded in through
        // A.FileNameBuilder.mixHash with 31, and documents is added last, so the hash changes
        // whenever its entries change.
        return ((this.script.hashCode() + A.FileNameBuilder.mixHash(A.FileNameBuilder.mixHash((i + (handle == null ? 0 : Integer.hashCode(handle.id))) * 31, 31, this.extensionId), 31, this.bridge)) * 31) + this.documents.hashCode();
    }

    @Override
    public final String toString() {
        return "Binding(view=" + this.webView + ", tab=" + this.tab + ", extensionId=" + this.extensionId + ", bridge=" + this.bridge + ", script=" + this.script + ", documents=" + this.documents + ")";
    }
}
