// Stand-in for androidx.compose.ui.text.font.FontWeight (its values are r1.k_2).
package fonts;

public class FontWeight {
    public static final r1.k_2 EMPHASIS = r1.k_2.N;
    public final int weight;

    /**
     * No range check here, unlike Compose, which rejects weights outside 1..1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
