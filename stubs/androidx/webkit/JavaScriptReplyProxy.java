// Stand-in for androidx.webkit.JavaScriptReplyProxy: replies to the page object that posted a message.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
