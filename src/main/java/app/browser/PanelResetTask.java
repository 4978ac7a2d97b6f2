package app.browser;

/**
 * Clears the panel's pending state when the offset passes the threshold, otherwise resets
 * the offset.
 */
public final class PanelResetTask implements W2.a_2 {
    public final float threshold;
    public final TabManager panel;
    public final s0.Y_2 progress;

    public PanelResetTask(float threshold, TabManager panel, s0.Y_2 progress) {
        this.threshold = threshold;
        this.panel = panel;
        this.progress = progress;
    }

    @Override
    public final Object a() {
        int fired = ShareComposables.NO_FLAGS;
        // The cutoff scales with threshold, e.g. threshold 4 gives -80. Below it the pending state
        // is dropped, otherwise the offset snaps back to 0.
        if (progress.g() < -20 * threshold) {
            panel.resetTimer.cancel();
            panel.incoming.setValue(null);
            panel.showNextNotice();
        } else {
            progress.h(0.0F);
        }
        return K2.o_2.a;
    }
}
