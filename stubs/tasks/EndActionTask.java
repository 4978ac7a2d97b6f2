// Stand-in for the R8-merged end-action runnable of the splash exit animation (kind 29: remove the splash view).
package tasks;

import android.view.View;
import android.view.ViewGroup;

public final class EndActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public EndActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        View view = ((binding.BindingHolder) ((overlay.OverlayHolder) target).binding).getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
