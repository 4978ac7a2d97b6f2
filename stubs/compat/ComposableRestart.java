// Stand-in for Canvas's restart lambda (Compose foundation) under a renamed name: composes the canvas again with the same arguments.
package compat;

public final class ComposableRestart implements kotlin.jvm.functions.Function2 {
    private final int changed;
    private final ui.CompatRequestHandler modifier;
    private final functions.UnaryFunction onDraw;

    public ComposableRestart(int changed, int kind, ui.CompatRequestHandler modifier, functions.UnaryFunction onDraw) {
        this.changed = changed;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.util.SharedHelpers.ImageComposable(modifier, onDraw, (runtime.Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
