/*
 * Records one installed extension: its manifest, install directory, source, enabled and pinned
 * flags, an access string, its site set, granted API permissions and hosts, and a needs-permission
 * flag. Changes are made by building a new instance through copy$default. That method carries over
 * manifest, root and source, and uses a bit mask to take or keep each other field. Equality and
 * hashing cover all ten fields.
 */
package app.extension3;

import A.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Set;

public final class InstalledExtension {
    public final File root;
    public final boolean enabled;
    /**
     * copy$default can carry these same Set objects into the new instance unless new ones are
     * passed, so two instances may share one set.
     */
    public final Set grantedPermissions;
    public final String source;
    public final Set sites;
    public final ExtensionManifest manifest;
    public final boolean pinned;
    /**
     * This must be non-null for any instance produced by copy$default, which checks it after
     * applying the mask.
     */
    public final String access;
    public final Set grantedHosts;
    public final boolean needsPermission;

    public InstalledExtension(ExtensionManifest manifest, File root, String source, boolean enabled, boolean pinned, String access, Set sites, Set grantedPermissions, Set grantedHosts, boolean needsPermission) {
        // Only sites is null-checked here; the other reference fields are accepted as given.
        Intrinsics.checkNotNullParameter(sites, "sites");
        this.manifest = manifest;
        this.root = root;
        this.source = source;
        this.enabled = enabled;
        this.pinned = pinned;
        this.access = access;
        this.sites = sites;
        this.grantedPermissions = grantedPermissions;
        this.grantedHosts = grantedHosts;
        this.needsPermission = needsPermission;
    }

    // Each set bit in mask keeps the corresponding field of the original instead of the argument.
    public static InstalledExtension copy$default(InstalledExtension extension, boolean enabled, boolean pinned, String access, Set sites, Set grantedPermissions, Set grantedHosts, int mask) {
        // manifest, root and source have no parameters and are always taken from the original.
        ExtensionManifest manifest = extension.manifest;
        File root = extension.root;
        String source = extension.source;
        // Example: to change only enabled, pass mask 0x3F0, which sets bits 0x10 through 0x200.
        // Every other field then keeps its original value, and enabled comes from the argument.
        boolean newEnabled = (mask & 8) != 0 ? extension.enabled : enabled;
        boolean newPinned = (mask & 0x10) != 0 ? extension.pinned : pinned;
        String newAccess = (mask & 0x20) != 0 ? extension.access : access;
        Set newSites;
        if ((mask & 0x40) != 0) {
            newSites = extension.sites;
        } else {
            newSites = sites;
        }
        Set newGrantedPermissions = (mask & 0x80) != 0 ? extension.grantedPermissions : grantedPermissions;
        Set newGrantedHosts = (mask & 0x100) != 0 ? extension.grantedHosts : grantedHosts;
        // needsPermission has no argument. Unless bit 0x200 is set, the copy gets false, so a copy
        // made to change anything else clears the flag.
        boolean newNeedsPermission = (mask & 0x200) != 0 ? extension.needsPermission : false;
        // The null checks run on the resolved values. A null access or sites argument is accepted
        // when its bit keeps the original, and fails otherwise.
        Intrinsics.checkNotNullParameter(newAccess, "access");
        Intrinsics.checkNotNullParameter(newSites, "sites");
        return new InstalledExtension(manifest, root, source, newEnabled, newPinned, newAccess, newSites, newGrantedPermissions, newGrantedHosts, newNeedsPermission);
    }

    public final ExtensionManifest getManifest() {
        return this.manifest;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Set getGrantedHosts() {
        return this.grantedHosts;
    }

    public final String getExtensionId() {
        return this.manifest.extensionId;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledExtension)) {
            return false;
        }
        InstalledExtension that = (InstalledExtension) obj;
        if (!Intrinsics.areEqual(this.manifest, that.manifest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.root, that.root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.pinned != that.pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.access, that.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sites, that.sites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantedPermissions, that.grantedPermissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantedHosts, that.grantedHosts)) {
            return false;
        }
        if (this.needsPermission != that.needsPermission) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash chains all ten fields with multiplier 31 in equals order, starting from
        // manifest.
        return Boolean.hashCode(this.needsPermission) + ((this.grantedHosts.hashCode() + ((this.grantedPermissions.hashCode() + ((this.sites.hashCode() + ((this.access.hashCode() + FileNameBuilder.mixBoolean(FileNameBuilder.mixBoolean(FileNameBuilder.mixString((this.root.hashCode() + (this.manifest.hashCode() * 31)) * 31, 31, this.source), 31, this.enabled), 31, this.pinned)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "InstalledExtension(manifest=" + this.manifest + ", root=" + this.root + ", source=" + this.source + ", enabled=" + this.enabled + ", pinned=" + this.pinned + ", access=" + this.access + ", sites=" + this.sites + ", grantedPermissions=" + this.grantedPermissions + ", grantedHosts=" + this.grantedHosts + ", needsPermission=" + this.needsPermission + ")";
    }
}
