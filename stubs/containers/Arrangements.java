// Stand-in for androidx.compose.foundation.layout.Arrangement under another renamed name; a subtype of layout.Arrangement.
package containers;

public final class Arrangements extends layout.Arrangement {
    public static final layout.Arrangement top = Top;
    public static final layout.StartArrangement start = Start;

    private Arrangements() {
    }
}
