// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsKt under a renamed name: a Box whose content gets the screen's size as its constraints (nothing is measured).
package foundation;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public class ContainerKt {
    public static void container(androidx.compose.ui.Modifier modifier, ui.Alignment contentAlignment, Function3 content,
            Composer composer, int changed) {
        y1.b_2 density = (y1.b_2) composer.k(e1.l0_2.f);
        Configuration configuration = (Configuration) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
        long constraints = y1.a_2.of(Math.round(configuration.screenWidthDp * density.c()),
                Math.round(configuration.screenHeightDp * density.c()));
        // contentAlignment is never passed on, while BoxWithConstraints aligns its content with
        // it.
        layout.BoxKt.layout(modifier, null, composer,
                () -> content.invoke(new c0.s_2(density, constraints), composer, 0));
    }
}
