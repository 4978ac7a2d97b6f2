// Stand-in for androidx.compose.foundation.layout.Arrangement under another renamed name; a subtype of layout.Arrangement.
package foundation;

public final class Arrangements extends layout.Arrangement {
    public static final layout.Arrangement TOP = Top;

    private Arrangements() {
    }
}
