// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name intrinsics.BooleanRef; one type with jvm.BooleanRef.
package intrinsics;

public class BooleanRef extends jvm.BooleanRef {
}
