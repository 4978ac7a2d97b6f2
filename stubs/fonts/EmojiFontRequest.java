// Stand-in for androidx.core.provider.FontRequest under a renamed name.
package fonts;

import java.util.List;

public final class EmojiFontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * Nulls are kept here; FontRequest rejects every null argument.
     */
    public EmojiFontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
