// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name intrinsics.Counter; one type with runtime.Counter.
package intrinsics;

public class Counter extends runtime.Counter {
}
