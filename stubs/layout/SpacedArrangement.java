// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under a renamed name.
package layout;

public class SpacedArrangement extends Arrangement {
    /**
     * Unlike Compose's spacedBy, the space is dropped.
     */
    public SpacedArrangement(float space) {
    }
}
