// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name intrinsics.ObjectRef; one type with jvm.ObjectRef.
package intrinsics;

public class ObjectRef extends jvm.ObjectRef {
}
