// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its minified name (a align, b matchParentSize); alignment changes nothing where nothing is measured.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public E0.p_2 a(androidx.compose.ui.Modifier modifier, ui.Alignment alignment) {
        return (E0.p_2) modifier;
    }

    public E0.p_2 b() {
        return E0.m_2.a;
    }
}
