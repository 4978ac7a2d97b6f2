// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under a renamed name.
package font;

public final class FontWeights {
    public static final r1.k_2 TITLE = r1.k_2.N;
}
