// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its minified name (n = releaseIntercepted);
// hands on to the real one.
package k3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class s_2 implements j3.e_2 {
    private final SafeCollector<Object> collector;

    public s_2(j3.e_2 collector, CoroutineContext context) {
        this.collector = new SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        return collector.emit(value, completion);
    }

    public void n() {
        collector.releaseIntercepted();
    }
}
