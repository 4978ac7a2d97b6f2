/*
 * Function0 that returns Unit. Kind 0 does nothing. Any other kind reads Dispatchers.main and
 * discards the value, so its only effect is touching that field.
 */
package app.browser;

import app.extension4.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final int kind;

    public UnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                break;
            default: {
                // reading the field makes sure its class is initialised
                Object state = Dispatchers.main;
                break;
            }
        }
        return unit;
    }
}
