// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under its minified name (b: Default).
package r1;

public final class p_2 {
    public static final m_2 b = new m_2();
}
