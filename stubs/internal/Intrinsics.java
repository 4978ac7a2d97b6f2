// Stand-in for kotlin.jvm.internal.Intrinsics under the name internal.Intrinsics; shares jvm.Intrinsics, which hands on to the real one.
package internal;

public class Intrinsics extends jvm.Intrinsics {
}
