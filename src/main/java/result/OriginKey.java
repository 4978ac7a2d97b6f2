/*
 * A value key that equals another only when scheme, host and port all match, with a hash built
 * from the same three fields.
 */
package result;

import java.util.Objects;

/** A URL's origin (scheme, host, port), compared by value. */
public final class OriginKey {
    public final String scheme;
    public final String host;
    public final Integer port;

    public OriginKey(String scheme, String host, Integer port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        // Port is compared with Objects.equals, so a null port equals only another null port;
        // scheme and host are compared directly.
        return other instanceof OriginKey && ((OriginKey) other).scheme.equals(scheme)
                && ((OriginKey) other).host.equals(host) && Objects.equals(((OriginKey) other).port, port);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal keys always share a hash.
        return Objects.hash(scheme, host, port);
    }
}
