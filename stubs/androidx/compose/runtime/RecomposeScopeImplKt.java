// Stand-in for the Compose runtime's RecomposeScopeImplKt.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    /** Change flags only steer skipping, and this runtime never skips. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
