// Stand-in for androidx.compose.ui.Alignment.Companion under a renamed name, with each alias its callers use.
package ui;

import E0.b_2;
import E0.h_2;

public final class Alignments {
    public static final h_2 TOP_START = b_2.K;
    public static final h_2 topStart = b_2.K;
    public static final h_2 CENTER = b_2.O;
    public static final h_2 center = b_2.O;
    public static final h_2 defaultAlignment = b_2.O;
    public static final h_2 boxAlignment = b_2.O;
    public static final h_2 TOP = b_2.T;
    public static final h_2 CENTER_VERTICALLY = b_2.U;
    public static final h_2 centerVertically = b_2.U;
    public static final h_2 rowAlignment = b_2.U;
    public static final h_2 START = b_2.W;
    public static final h_2 start = b_2.W;
}
