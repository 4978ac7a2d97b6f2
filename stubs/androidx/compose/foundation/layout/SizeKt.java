// Stand-in for androidx.compose.foundation.layout.SizeKt (with its minified c, d, i, j); the minified name androidx.compose.foundation.layout.c_2 extends it. Sizes change nothing where nothing is measured, so each modifier hands back the chain it is given.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class SizeKt {
    /**
     * Both are plain FillElement objects that are equal only by identity; the library's carry a
     * direction and a fraction and compare by them.
     */
    public static final FillElement FillWholeMaxSize = new FillElement();
    public static final FillElement FillWholeMaxWidth = new FillElement();

    public static E0.p_2 fillMaxWidth(Modifier modifier, float fraction) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 c(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static E0.p_2 height(Modifier modifier, float height) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 d(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static E0.p_2 size(Modifier modifier, float size) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 i(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static E0.p_2 j(Modifier modifier, float width, float height) {
        return (E0.p_2) modifier;
    }
}
