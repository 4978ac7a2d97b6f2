package app.browser;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Disposes a pending bookmark and history lookup: it is marked inactive, so late answers are
 * dropped, its timer is cancelled, and the bridge calls it started are cancelled.
 */
public final class ImeCommand implements W2.a_2 {
    public final int kind;
    public final Ref.BooleanRef active;
    public final Function0 cancel;
    public final List calls;

    public ImeCommand(Ref.BooleanRef active, Function0 cancel, List calls, int kind) {
        this.kind = kind;
        this.active = active;
        this.cancel = cancel;
        this.calls = calls;
    }

    @Override
    public final Object a() {
        this.active.element = false;
        this.cancel.invoke();
        for (Object call : this.calls) {
            ((Function0) call).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
