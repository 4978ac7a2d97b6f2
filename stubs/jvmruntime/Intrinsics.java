// Stand-in for kotlin.jvm.internal.Intrinsics under the name jvmruntime.Intrinsics; shares jvm.Intrinsics, which hands on to the real one.
package jvmruntime;

public class Intrinsics extends jvm.Intrinsics {
}
