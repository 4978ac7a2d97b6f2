// Stand-in for the Compose runtime's Composer.Empty under a renamed holder.
package s0;

public final class l_2 {
    public static final s0.P_2 a = s0.P_2.EMPTY;
}
