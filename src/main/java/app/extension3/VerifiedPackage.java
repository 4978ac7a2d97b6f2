/*
 * Value holder pairing an extension id with its package archive bytes and an optional public key.
 */
package app.extension3;

import internal.Intrinsics;

import java.util.Arrays;

public final class VerifiedPackage {
    /**
     * May be null; the constructor checks only extensionId and zip for null.
     */
    public final byte[] publicKey;
    public final String extensionId;
    public final byte[] zip;

    public VerifiedPackage(String extensionId, byte[] zip, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(extensionId, "");
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.extensionId = extensionId;
        this.zip = zip;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifiedPackage)) {
            return false;
        }
        VerifiedPackage verifiedPackage = (VerifiedPackage) other;
        return Intrinsics.areEqual(this.extensionId, verifiedPackage.extensionId) && Intrinsics.areEqual(this.zip, verifiedPackage.zip) && Intrinsics.areEqual(this.publicKey, verifiedPackage.publicKey);
    }

    @Override
    public final int hashCode() {
        // zip contributes a hash of its byte contents, so equal archives held in different arrays
        // hash alike.
        int hashCode = ((this.extensionId.hashCode() * 31) + Arrays.hashCode(this.zip)) * 31;
        byte[] key = this.publicKey;
        // A null publicKey contributes 0.
        return hashCode + (key == null ? 0 : Arrays.hashCode(key));
    }

    @Override
    public final String toString() {
        // Prints every byte of the archive and key, so the output grows with the archive size.
        return "Verified(id=" + this.extensionId + ", zip=" + Arrays.toString(this.zip) + ", publicKey=" + Arrays.toString(this.publicKey) + ")";
    }
}
