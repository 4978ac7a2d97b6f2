// Stand-in for the Compose runtime's onDispose result under a renamed name: disposing runs the action.
package effects;

import kotlin.jvm.functions.Function0;

public final class DisposableResult implements s0.E_2 {
    public final int kind;
    public final Object action;

    public DisposableResult(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void a() {
        ((Function0) action).invoke();
    }
}
