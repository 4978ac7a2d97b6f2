/*
 * Groups a parsed manifest with its directory, source string, byte count and CompatibilityReport
 * as one value. It offers field-wise equality, hashing and a readable form, and does no work of
 * its own.
 */
package app.extension3;

import A.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PendingInstall {
    public final File root;
    public final String source;
    /**
     * This is a plain int, compared with == in equals and mixed in through FileNameBuilder.mixInt
     * in hashCode.
     */
    public final int bytes;
    public final ExtensionManifest manifest;
    public final CompatibilityReport compatibility;

    public PendingInstall(ExtensionManifest manifest, File root, String source, int bytes, CompatibilityReport compatibility) {
        this.manifest = manifest;
        this.root = root;
        this.source = source;
        this.bytes = bytes;
        this.compatibility = compatibility;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingInstall) {
            PendingInstall other = (PendingInstall) obj;
            if (Intrinsics.areEqual(this.manifest, other.manifest) && Intrinsics.areEqual(this.root, other.root) && Intrinsics.areEqual(this.source, other.source) && this.bytes == other.bytes && Intrinsics.areEqual(this.compatibility, other.compatibility)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash mixes manifest, root, source, bytes and compatibility with multiplier 31, in
        // the order equals compares them.
        return this.compatibility.hashCode() + FileNameBuilder.mixInt(this.bytes, FileNameBuilder.mixString((this.root.hashCode() + (this.manifest.hashCode() * 31)) * 31, 31, this.source), 31);
    }

    public final String toString() {
        return "PendingInstall(manifest=" + this.manifest + ", root=" + this.root + ", source=" + this.source + ", bytes=" + this.bytes + ", compatibility=" + this.compatibility + ")";
    }
}
