// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Intrinsics; shares jvm.Intrinsics, which hands on to the real one.
package intrinsics;

public class Intrinsics extends jvm.Intrinsics {
}
