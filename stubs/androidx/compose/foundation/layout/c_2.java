// Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name (b fillMaxSize, e heightIn, m width, n widthIn); a subtype of SizeKt.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 extends SizeKt {
    public static final FillElement b = FillWholeMaxSize;

    public static E0.p_2 e(Modifier modifier, float minHeight, float maxHeight) {
        return (E0.p_2) modifier;
    }

    public static E0.p_2 m(float width) {
        return E0.m_2.a;
    }

    public static E0.p_2 n(Modifier modifier, float minWidth, float maxWidth, int defaults) {
        return (E0.p_2) modifier;
    }
}
