// Stand-in for androidx.compose.ui.ComposedModifier: a modifier built by its factory when materialized.
package androidx.compose.ui;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier implements E0.p_2 {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
