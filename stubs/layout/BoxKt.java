// Stand-in for androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy, minified e, Box); the other names of it extend this one. layout() emits a layout node the way the app code does and runs the content in it; the widgets of the stand-in use it and keep what they are given in the node's semantics.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class BoxKt {
    public static box.FrameRenderer maybeCachedBoxMeasurePolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        // Unlike Compose, alignment and propagateMinConstraints are ignored: every Box shares one
        // policy.
        return box.FrameRenderer.INSTANCE;
    }

    public static box.FrameRenderer e(ui.Alignment alignment, boolean propagateMinConstraints) {
        return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        layout(modifier, null, composer, null);
    }

    // A node for modifier (null: the empty modifier) followed by semantics (may be null); content runs inside it.
    public static void layout(Modifier modifier, Modifier semantics, Composer composer, Runnable content) {
        Modifier chain = modifier == null ? E0.m_2.a : modifier;
        if (semantics != null) {
            chain = chain.then(semantics);
        }
        Object locals = composer.m();
        E0.p_2 materialized = E0.a_2.c(chain, composer);
        composer.X();
        if (composer.O) {
            composer.l(d1.i_2.b);
        } else {
            composer.g0();
        }
        s0.d_2.R(d1.i_2.e, box.FrameRenderer.INSTANCE, composer);
        s0.d_2.R(d1.i_2.d, locals, composer);
        s0.d_2.R(d1.i_2.c, materialized, composer);
        if (content != null) {
            content.run();
        }
        composer.p(true);
    }

    // A semantics element with the given key/value pairs; null values are left out.
    public static k1.i_2 semantics(Object... keysAndValues) {
        k1.i_2 config = new k1.i_2();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                config.values.put((semantics.SemanticsKey) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return config;
    }
}
