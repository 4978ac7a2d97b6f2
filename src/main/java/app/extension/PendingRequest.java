/*
 * Holds, fixed at construction, what a reply posted later needs: the host, the page's reply proxy
 * and the call's origin string.
 */
package app.extension;

/**
 * A call whose reply is posted later: the host, the page's reply proxy and the call's id.
 */
public final class PendingRequest {
    public final ExtensionHost host;
    public final l2.ReplyTarget proxy;
    public final String origin;

    public PendingRequest(ExtensionHost host, l2.ReplyTarget proxy, String origin) {
        this.host = host;
        this.proxy = proxy;
        this.origin = origin;
    }
}
