// Stand-in for PaddingKt (with OffsetKt and an insets padding merged in) under its minified name: a PaddingValues, d insets padding, g offset, i/j/k/l/m padding; a subtype of PaddingKt.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 extends PaddingKt {
    public static c0.L_2 a(float horizontal, float vertical) {
        return new c0.L_2(horizontal, vertical, horizontal, vertical);
    }

    public static E0.p_2 d(Modifier modifier) {
        return (E0.p_2) modifier;
    }

    /**
     * The offset lambda is never invoked here; the library calls it at placement to read the
     * offset.
     */
    public static E0.p_2 g(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 i(Modifier modifier, float all) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 j(Modifier modifier, float horizontal, float vertical) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 k(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static E0.p_2 l(Modifier modifier, float start, float top, float end, float bottom) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 m(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }
}
