// Stand-in for androidx.compose.ui.Alignment.Companion under a renamed name.
package modifier;

import E0.b_2;
import E0.h_2;

public final class Alignments {
    public static final h_2 TOP_START = b_2.K;
    public static final h_2 TOP_CENTER = new h_2(0, -1);
    public static final h_2 BOTTOM_CENTER = new h_2(0, 1);
    public static final h_2 START = b_2.W;
}
