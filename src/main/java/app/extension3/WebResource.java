/*
 * Value object for a served resource: a status code, a MIME type, body bytes and headers. The
 * one-argument constructor builds a 404 text/plain response with ImeCommand.NO_HEADERS. equals and
 * hashCode take all four fields into account, and toString lists every byte.
 */
package app.extension3;

import app.checks.Intrinsics;
import app.collect.ImeCommand;
import app.support.FileNameBuilder;

import java.util.Arrays;
import java.util.Map;

public final class WebResource {
    public final byte[] bytes;
    public final Map headers;
    public final String mime;
    public final int status;

    public WebResource(int status, String mime, byte[] bytes, Map headers) {
        this.status = status;
        this.mime = mime;
        // The array is stored as passed, so later changes the caller makes to it show through this
        // object.
        this.bytes = bytes;
        this.headers = headers;
    }

    public WebResource(byte[] bytes) {
        // The given bytes become the body of a not-found plain-text response.
        this(404, "text/plain", bytes, ImeCommand.NO_HEADERS);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebResource)) {
            return false;
        }
        WebResource webResource = (WebResource)object;
        if (this.status != webResource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, webResource.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bytes, webResource.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, webResource.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mixed = FileNameBuilder.mixString(Integer.hashCode(this.status) * 31, 31, this.mime);
        // Arrays.hashCode hashes the byte contents rather than the array's identity.
        int withBytes = (Arrays.hashCode(this.bytes) + mixed) * 31;
        return this.headers.hashCode() + withBytes;
    }

    @Override
    public final String toString() {
        // Each byte is printed as a number, so the output grows with the body length.
        return "Resource(status=" + this.status + ", mime=" + this.mime + ", bytes=" + Arrays.toString(this.bytes) + ", headers=" + this.headers + ")";
    }
}
