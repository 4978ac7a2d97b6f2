/*
 * Carries the result of one fetch: status code, header map, raw body bytes, final URL and whether
 * a redirect was followed. It only stores these values and offers field-wise equality, a hash and
 * a readable form.
 */
package app.extension3;

import A.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class FetchResponse {
    public final int status;
    /**
     * The field is declared as Object but is filled only from the constructor's Map parameter,
     * which getHeaders casts back to Map.
     */
    public final Object headers;
    public final byte[] body;
    public final String url;
    public final boolean redirected;

    public FetchResponse(int status, Map headers, byte[] body, String url, boolean redirected) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.status = status;
        this.headers = headers;
        this.body = body;
        this.url = url;
        this.redirected = redirected;
    }

    public final Map getHeaders() {
        return (Map) this.headers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchResponse)) {
            return false;
        }
        FetchResponse that = (FetchResponse) obj;
        if (this.status != that.status) {
            return false;
        }
        if (!this.headers.equals(that.headers)) {
            return false;
        }
        if (!this.body.equals(that.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.redirected != that.redirected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The body contributes by content through Arrays.hashCode. Fields are mixed with 31 in the
        // order status, headers, body, url, redirected.
        return Boolean.hashCode(this.redirected) + FileNameBuilder.mixString((Arrays.hashCode(this.body) + ((this.headers.hashCode() + (Integer.hashCode(this.status) * 31)) * 31)) * 31, 31, this.url);
    }

    public final String toString() {
        // Arrays.toString prints the body as signed decimal bytes; for example, bytes 72 and 105
        // print as [72, 105].
        String body = Arrays.toString(this.body);
        return "Response(status=" + this.status + ", headers=" + this.headers + ", body=" + body + ", url=" + this.url + ", redirected=" + this.redirected + ")";
    }
}
