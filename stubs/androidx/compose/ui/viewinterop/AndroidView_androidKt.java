// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: the view is made once by its factory with
// LocalContext, the update block runs on every composition, and a node carries the view, which the host view adds
// as its child.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import modifier.ComposedModifierKt;

public class AndroidView_androidKt {
    private static final d1.h_2 SET_VIEW = new d1.h_2(4);

    public static void AndroidView(Function1 factory, androidx.compose.ui.Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        Object view = composer.K();
        if (view == Composer.EMPTY) {
            view = factory.invoke(composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.d0(view);
        }
        if ((mask & 4) == 0 && update != null) {
            update.invoke(view);
        }
        E0.p_2 materialized = ComposedModifierKt.materializeModifier(modifier, composer);
        composer.X();
        if (composer.O) {
            composer.l(d1.i_2.b);
        } else {
            composer.g0();
        }
        Composer.set(d1.i_2.c, materialized, composer);
        Composer.set(SET_VIEW, view, composer);
        composer.p(true);
    }
}
