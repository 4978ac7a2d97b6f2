package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * expectedId is the lastTabId captured when the snapshot was sent, compared again when the reply
 * arrives.
 */
public final class OpenTabsCallback implements Function1 {
    public final long expectedId;
    public final VisitRecorder recorder;

    public OpenTabsCallback(long j, VisitRecorder visitRecorder) {
        this.expectedId = j;
        this.recorder = visitRecorder;
    }

    @Override
    public final Object invoke(Object obj) {
        // A failed send marks the open tabs dirty again, unless a newer snapshot has replaced it.
        if (((K2.k_2) obj).K instanceof K2.j_2) {
            VisitRecorder visitRecorder = this.recorder;
            long lastTabId = visitRecorder.lastTabId;
            if (this.expectedId == lastTabId) {
                visitRecorder.dirty = true;
            }
        }
        return Unit.INSTANCE;
    }
}
