/*
 * Groups, per calling page context, the extension, sender, view binding, reply proxy and origin;
 * only listening can change after construction.
 */
package app.extension3;

/**
 * A page context of an extension that calls its API: who it is, the view it runs in, and where
 * the reply to the current call goes. listening contexts also receive the tabs events.
 */
public final class CallSource {
    public final InstalledExtension extension;
    public final SenderContext sender;
    public final app.extension.WebViewBinding binding;
    public final l2.ReplyTarget proxy;
    public final String origin;
    public boolean listening;

    public CallSource(InstalledExtension extension, SenderContext sender, app.extension.WebViewBinding binding, l2.ReplyTarget proxy, String origin) {
        this.extension = extension;
        this.sender = sender;
        this.binding = binding;
        this.proxy = proxy;
        this.origin = origin;
        // A sender whose type is "content" starts not listening; any other type, null included,
        // starts listening, and a null sender throws here.
        this.listening = !"content".equals(sender.type);
    }
}
