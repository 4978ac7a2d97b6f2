// Stand-in for BackHandler's restart lambda (androidx.activity.compose) under a renamed name: composes the back handler again with the same arguments.
package backhandler;

public final class BackHandlerRestart implements kotlin.jvm.functions.Function2 {
    private final boolean enabled;
    private final functions.Callback0 onBack;
    private final int changed;

    public BackHandlerRestart(boolean enabled, functions.Callback0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.util2.AppUtils.BackHandlerComposable(enabled, onBack, (runtime.Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
