// Stand-in for the Compose runtime's Composer.Empty under a renamed holder.
package runtime;

public final class SlotSentinel {
    public static final s0.P_2 EMPTY = s0.P_2.EMPTY;
}
