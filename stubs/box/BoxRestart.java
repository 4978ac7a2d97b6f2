// Stand-in for Box's restart lambda under a renamed name: composes the box again with the same arguments.
package box;

public final class BoxRestart implements kotlin.jvm.functions.Function2 {
    private final ui.UiModifier modifier;
    private final lambdas.ComposableContent content;
    private final int changed;

    public BoxRestart(ui.UiModifier modifier, lambdas.ComposableContent content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.util2.AppUtils.renderTopBox(modifier, content, (runtime.Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
