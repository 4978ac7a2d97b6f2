// Stand-in for androidx.compose.ui.text.font.FontWeight under its minified name (M: W400, N: W500, O: W700).
package r1;

public final class k_2 extends fonts.FontWeight {
    public static final k_2 M = new k_2(400);
    public static final k_2 N = new k_2(500);
    public static final k_2 O = new k_2(700);

    public k_2(int weight) {
        super(weight);
    }
}
