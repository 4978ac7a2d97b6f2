/*
 * Calls Dispatchers.NamedItemRow again with the ExtensionHost, name and detail captured at
 * construction. changedArg is ignored and s0.d_2.V(1) is used in its place.
 */
package app.extension4;

import app.extension.ExtensionHost;

public final class NamedItemLambda implements W2.e_2 {
    public final ExtensionHost target;
    public final String name;
    public final String detail;

    /**
     * The changed argument is accepted but not kept.
     */
    public NamedItemLambda(ExtensionHost target, String name, String detail, int changed) {
        this.target = target;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        int changed = s0.d_2.V(1);
        Dispatchers.NamedItemRow(this.target, this.name, this.detail, composer, changed);
        return K2.o_2.a;
    }
}
