/*
 * Value object describing a pending permission request: the extension id, the permissions and
 * origins asked for, and the handler to call with the decision. equals, hashCode and toString
 * cover all four fields. PermissionGrantHandler does not override equals, so two prompts are equal
 * only when they hold the same handler instance.
 */
package app.extension;

import java.util.Set;

public final class PermissionPrompt {
    public final String extensionId;
    public final Set permissions;
    public final Set origins;
    public final PermissionGrantHandler complete;

    public PermissionPrompt(String extId, Set perms, Set hosts, PermissionGrantHandler completion) {
        X2.i_2.e(extId, "extensionId");
        this.extensionId = extId;
        this.permissions = perms;
        this.origins = hosts;
        this.complete = completion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionPrompt) {
                PermissionPrompt prompt = (PermissionPrompt) other;
                // Only extensionId goes through the helper comparison. The sets and handler are
                // dereferenced directly, so a null one throws NullPointerException here and in
                // hashCode.
                return X2.i_2.a(this.extensionId, prompt.extensionId) && this.permissions.equals(prompt.permissions) && this.origins.equals(prompt.origins) && this.complete.equals(prompt.complete);
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ID = this.extensionId.hashCode();
        // The fields are combined with multiplier 31: ((id*31 + permissions)*31 + origins)*31 +
        // handler.
        int sh = ID * 31;
        int perm = this.permissions.hashCode();
        int ph = (perm + sh) * 31;
        int org = this.origins.hashCode();
        return (this.complete.hashCode() + (org + ph) * 31);
    }

    @Override
    public final String toString() {
        return "PermissionPrompt(extensionId=" + this.extensionId + ", permissions=" + this.permissions + ", origins=" + this.origins + ", complete=" + this.complete + ")";
    }
}
