/*
 * Scheduled callback for VisitRecorder. Kind 0 ends the visit debounce, kind 1 ends the open-tabs
 * delay, and any other kind just retries a visit flush.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabsAction implements Function0 {
    public final int kind;

    public final VisitRecorder recorder;

    public TabsAction(VisitRecorder visitRecorder, int kind) {
        this.kind = kind;
        this.recorder = visitRecorder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // recordVisit clears visitsPending, so setting it here is what allows flushVisits
                // to send.
                this.recorder.visitsPending = true;
                this.recorder.flushVisits();
                return Unit.INSTANCE;
            case 1:
                this.recorder.dirty = true;
                this.recorder.flushOpenTabs();
                return Unit.INSTANCE;
            default:
                this.recorder.flushVisits();
                return Unit.INSTANCE;
        }
    }
}
