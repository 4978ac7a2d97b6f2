// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name Q2.SuspendLambda (d = create with its
// arguments swapped); a subclass of the real one, so the coroutine machinery runs it.
package Q2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements O2.d_2<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract O2.Continuation d(O2.Continuation completion, Object value);

    // The machinery passes its own continuation and scope; the app code casts them to the names it uses.
    @Override
    public Continuation create(Object value, Continuation completion) {
        // Unlike Kotlin's base create, which throws UnsupportedOperationException unless a
        // subclass overrides it, this one is always defined and always ends in d.
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof g3.v_2)) {
            value = (g3.v_2) ((kotlinx.coroutines.CoroutineScope) value)::getCoroutineContext;
        }
        if (!(completion instanceof O2.d_2)) {
            Continuation real = completion;
            completion = new O2.d_2<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return real.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    real.resumeWith(result);
                }
            };
        }
        return d((O2.Continuation) completion, value);
    }
}
