// Stand-in for androidx.compose.foundation.layout.Arrangement under another renamed name; a subtype of layout.Arrangement.
package foundation;

public final class Arrangement extends layout.Arrangement {
    private Arrangement() {
    }
}
