/*
 * Implements the two-argument W2.e_2 callback by switching on kind and forwarding the three stored
 * objects, cast to each target's parameter types, together with the composer received as the first
 * argument. Nothing is called until j runs.
 */
package app.browser;

import app.extension3.InstalledExtension;
import app.extension4.Dispatchers;

/**
 * Deferred call that re-invokes a stored composable with its saved arguments. kind 0 calls
 * AppUtils.renderMenuItem, and any other kind calls Dispatchers.extensionIcon.
 */
public final class DeferredAction implements W2.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final int changed;
    public final int defaults;

    public DeferredAction(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s0.p_2 composer = (s0.p_2) obj;
                ((Number) obj2).intValue();
                // The saved changed flags get their lowest bit set and pass through s0.d_2.V.
                // defaults is forwarded unchanged, and the second argument is read as an int but
                // not used.
                int updatedFlags = s0.d_2.V(this.changed | 1);
                kotlin.Unit unit = K2.o_2.a;
                app.util2.AppUtils.renderMenuItem((String) this.first, (String) this.second, (W2.a_2) this.third, composer, updatedFlags, this.defaults);
                return unit;
            // Any kind other than 0 takes this branch. first must be an InstalledExtension and
            // second an E0.p_2, or the casts throw ClassCastException.
            default:
                s0.p_2 composer2 = (s0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = s0.d_2.V(this.changed | 1);
                kotlin.Unit unit2 = K2.o_2.a;
                Dispatchers.extensionIcon((InstalledExtension) this.first, (E0.p_2) this.second, this.third, composer2, updatedFlags2, this.defaults);
                return unit2;
        }
    }
}
