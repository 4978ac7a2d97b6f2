/*
 * Starts a suspending job on the IO dispatcher in the caller's coroutine scope and returns at once
 * without waiting. The job's value is written into the state holder when it finishes, from the
 * completion handler.
 */
package app.extension4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * The effect of a screen value worked out off the main thread: the job runs on the IO dispatcher
 * inside the effect's scope, and its result is written to the state when it completes.
 */
public final class IoStateEffect implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 job;
    public final s0.V_2 state;

    public IoStateEffect(kotlin.jvm.functions.Function2 job, s0.V_2 state) {
        this.job = job;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Deferred result = BuildersKt.async((CoroutineScope) scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, this.job);
        result.invokeOnCompletion(cause -> {
            // A null cause means normal completion, so only a finished job writes the state. When
            // the job fails or the scope is cancelled, the state keeps its previous value.
            if (cause == null) {
                this.state.setValue(result.getCompleted());
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
