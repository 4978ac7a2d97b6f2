package app.extension4;

import app.extension.PermissionPrompt;

public final class SetBooleanAction implements W2.a_2 {
    public final int kind;
    public final PermissionPrompt permissionPrompt;

    public SetBooleanAction(PermissionPrompt permissionPrompt, int kind) {
        this.kind = kind;
        this.permissionPrompt = permissionPrompt;
    }

    @Override
    public final Object a() {
        // Only kind 1 sends TRUE into permissionPrompt.complete. Kind 0 and any unrecognized kind
        // send FALSE, so an unexpected kind behaves like kind 0.
        switch (this.kind) {
            case 0:
                {
                    this.permissionPrompt.complete.k(Boolean.FALSE);
                    return K2.o_2.a;
                }
            case 1:
                {
                    this.permissionPrompt.complete.k(Boolean.TRUE);
                    return K2.o_2.a;
                }
            default:
                {
                    this.permissionPrompt.complete.k(Boolean.FALSE);
                    return K2.o_2.a;
                }
        }
    }
}
