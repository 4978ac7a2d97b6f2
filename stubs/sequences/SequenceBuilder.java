// Stand-in for kotlin.sequences.SequenceBuilderIterator (final in the library, filled in here by its field) under a renamed
// name: the completion of a sequence { } block.
package sequences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SequenceBuilder implements Continuation {
    public Continuation nextStep;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        nextStep = null;
    }
}
