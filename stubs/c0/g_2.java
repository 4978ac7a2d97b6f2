// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its minified name; a subtype of layout.SpacedArrangement.
package c0;

public final class g_2 extends layout.SpacedArrangement {
    public g_2(float space) {
        super(space);
    }
}
