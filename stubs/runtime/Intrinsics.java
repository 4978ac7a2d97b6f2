// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.Intrinsics; shares jvm.Intrinsics, which hands on to the real one.
package runtime;

public class Intrinsics extends jvm.Intrinsics {
}
