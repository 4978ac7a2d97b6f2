// Stand-in for an R8-merged helper class under a renamed name: Compose's painterResource (other helpers add the rest).
package compat;

public final class Closeables extends res.Closeables {
    // androidx.core's ContextCompat.checkSelfPermission, under two names; hands on to D.k_2.s.
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return D.k_2.s(context, permission);
    }

    public static int checkPermission(android.content.Context context, String permission) {
        return D.k_2.s(context, permission);
    }

    // kotlin.comparisons.ComparisonsKt.compareValues, handed on.
    public static int compareLongs(long first, long second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
