// Stand-in for androidx.compose.foundation.layout.Arrangement under another renamed name; a subtype of layout.Arrangement.
package layout;

public final class Arrangements extends Arrangement {
    public static final StartArrangement START = Start;
    public static final StartArrangement start = Start;
    public static final Arrangement TOP = Top;

    private Arrangements() {
    }
}
