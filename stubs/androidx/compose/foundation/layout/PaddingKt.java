// Stand-in for androidx.compose.foundation.layout.PaddingKt; the minified name androidx.compose.foundation.layout.a_2 extends it. Padding changes nothing where nothing is measured, so each modifier hands back the chain it is given.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class PaddingKt {
    /**
     * Negative padding passes here; the library throws IllegalArgumentException for it.
     */
    public static E0.p_2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (E0.p_2) modifier;
    }
}
