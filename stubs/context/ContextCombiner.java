// Stand-in for the fold lambda of kotlin.coroutines.CoroutineContext.plus (kind 1 of an R8-merged class) under a renamed
// name: adding one element to the accumulated context, which the real plus does.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextCombiner implements Function2 {
    public ContextCombiner(int kind) {
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return ((CoroutineContext) accumulated).plus((CoroutineContext) element);
    }
}
