/*
 * Function value that delivers an asynchronous result back to a page. When invoked with a Result,
 * it unwraps the held value and hands it to ExtensionHost.postReply, together with the host, reply
 * proxy and origin captured at construction. The variant number selects a branch in both the
 * constructor and invoke, and every branch performs the same steps.
 */
package app.extension;

import androidx.webkit.JavaScriptReplyProxy;

import K2.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveReplyFunction extends FunctionReferenceImpl implements Function1 {
    public final JavaScriptReplyProxy proxy;
    public final ExtensionHost host;
    public final int variant;
    public final String origin;

    public ReceiveReplyFunction(ExtensionHost host, JavaScriptReplyProxy proxy, String origin, int variant) {
        // Declares a one-argument function reference for FunctionReferenceImpl, which reports the
        // name and signature strings for reflection; they play no part in invoke.
        super(1, Intrinsics.Kotlin.class, "done",
            "receive$done(Lre/inc/kongjing/browser/ext/ExtensionManager;Landroidx/webkit/JavaScriptReplyProxy;Ljava/lang/String;Ljava/lang/Object;)V",
            0);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.host = host;
                this.proxy = proxy;
                this.origin = origin;
                break;
            case 2:
                this.host = host;
                this.proxy = proxy;
                this.origin = origin;
                break;
            default:
                this.host = host;
                this.proxy = proxy;
                this.origin = origin;
                break;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // In every branch p0 must be a Result; any other argument type makes the cast throw
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                Object v = ((Result) p0).value;
                JavaScriptReplyProxy proxy = this.proxy;
                String origin = this.origin;
                // postReply is static, so the host is passed in explicitly along with the proxy
                // and origin that address the reply.
                ExtensionHost.postReply(this.host, proxy, origin, v);
                // Returns Kotlin's Unit because Function1 requires an object result.
                return Unit.INSTANCE;
            }
            case 1: {
                Object v = ((Result) p0).value;
                JavaScriptReplyProxy proxy = this.proxy;
                String origin = this.origin;
                ExtensionHost.postReply(this.host, proxy, origin, v);
                return Unit.INSTANCE;
            }
            default: {
                Object v = ((Result) p0).value;
                JavaScriptReplyProxy proxy = this.proxy;
                String origin = this.origin;
                ExtensionHost.postReply(this.host, proxy, origin, v);
                return Unit.INSTANCE;
            }
        }
    }
}
