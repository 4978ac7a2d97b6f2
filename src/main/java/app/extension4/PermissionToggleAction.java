/*
 * Applies one site-access change for an extension through the host's saveSiteAccess, chosen by
 * kind. Kinds 0 and 1 store the captured scope with the extension's current site set unchanged.
 * Any other kind keeps the "specific" scope with a set built by L2.E_2.h0 from the current sites
 * and the captured string. The detail screen passes a scope name for kinds 0 and 1 and a site for
 * kind 2, so $scope holds either.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionToggleAction implements W2.a_2 {
    public final int kind;
    public final ExtensionHost $manager;
    public final InstalledExtension $state;
    public final String $scope;

    public PermissionToggleAction(ExtensionHost extensionHost, InstalledExtension installedExtension, String str, int i4) {
        this.kind = i4;
        this.$manager = extensionHost;
        this.$state = installedExtension;
        this.$scope = str;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kinds 0 and 1 run the same code. The detail screen uses 0 for the whole option row
            // and 1 for the selector's own callback, so both paths save alike.
            case 0:
                {
                    InstalledExtension state = this.$state;
                    String extensionId = state.manifest.extensionId;
                    Set sites = state.sites;
                    this.$manager.saveSiteAccess(extensionId, this.$scope, sites);
                    return K2.o_2.a;
                }
            case 1:
                {
                    InstalledExtension state = this.$state;
                    String extensionId = state.manifest.extensionId;
                    Set sites = state.sites;
                    this.$manager.saveSiteAccess(extensionId, this.$scope, sites);
                    return K2.o_2.a;
                }
            default:
                {
                    // Drops one site from the list and keeps the "specific" scope.
                    InstalledExtension state = this.$state;
                    ExtensionManifest manifest = state.manifest;
                    LinkedHashSet remaining = L2.E_2.h0(state.sites, this.$scope);
                    this.$manager.saveSiteAccess(manifest.extensionId, "specific", remaining);
                    return K2.o_2.a;
                }
        }
    }
}
