// Stand-in for androidx.compose.ui.layout.PinnableContainerKt under a renamed name (localContainer: LocalPinnableContainer, none by default).
package layout;

public final class PinnableLocals {
    public static final s0.x localContainer = new s0.x(null);
}
