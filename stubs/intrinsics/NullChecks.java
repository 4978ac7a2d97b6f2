// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.NullChecks; shares jvm.Intrinsics, which hands on to the real one.
package intrinsics;

public class NullChecks extends jvm.Intrinsics {
}
