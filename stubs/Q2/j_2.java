// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (l = invokeSuspend,
// d = create); a subclass of Q2.SuspendLambda.
package Q2;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, O2.d_2 completion) {
        super(arity, completion);
    }

    public abstract O2.d_2 d(O2.d_2 completion, Object value);

    public abstract Object l(Object result);

    @Override
    public final O2.Continuation d(O2.Continuation completion, Object value) {
        return d((O2.d_2) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
