/*
 * When a() runs, reports a permission request result to an ExtensionHost. kind decides where the
 * extension id comes from and whether the result is granted. Kinds 0 and 1 read the id from an
 * InstalledExtension payload and pass true. Any other kind treats payload as the id string itself
 * and passes false.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

public final class ClickAction implements W2.a_2 {
    public final int kind;
    public final ExtensionHost target;
    public final Object payload;
    public final int code;

    public ClickAction(ExtensionHost extensionHost, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = extensionHost;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same; payload must be an InstalledExtension here or the
            // cast throws.
            case 0:
                {
                    ExtensionManifest manifest = ((InstalledExtension) this.payload).manifest;
                    this.target.onRequestPermissionsResult(manifest.extensionId, this.code, true);
                    return K2.o_2.a;
                }
            case 1:
                {
                    ExtensionManifest manifest = ((InstalledExtension) this.payload).manifest;
                    this.target.onRequestPermissionsResult(manifest.extensionId, this.code, true);
                    return K2.o_2.a;
                }
            // In this branch payload must be a String, because it is passed directly as the
            // extension id together with false.
            default:
                this.target.onRequestPermissionsResult((String) this.payload, this.code, false);
                return K2.o_2.a;
        }
    }
}
