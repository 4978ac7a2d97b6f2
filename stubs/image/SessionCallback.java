// Stand-in for the restart lambda of androidx.compose.foundation.ImageKt under a renamed name: composes the image
// again with the same arguments.
package image;

public final class SessionCallback implements kotlin.jvm.functions.Function2 {
    private final painter.ImagePainter painter;
    private final String description;
    private final ui.UiModifier modifier;
    private final ui.UiAlignment alignment;
    private final measure.ContentScale contentScale;
    private final float alpha;
    private final graphics.TintFilter colorFilter;
    private final int changed;
    private final int defaults;

    public SessionCallback(painter.ImagePainter painter, String description, ui.UiModifier modifier, ui.UiAlignment alignment, measure.ContentScale contentScale, float alpha, graphics.TintFilter colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes changed | 1 on unaltered, whereas the Compose compiler's restart lambda runs it
        // through updateChangedFlags first.
        app.util2.AppUtils.renderImageBox(painter, description, modifier, alignment, contentScale, alpha, colorFilter, (runtime.Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
