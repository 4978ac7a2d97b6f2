// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.checks.Intrinsics; shares jvm.Intrinsics, which hands on to the real one.
package app.checks;

public class Intrinsics extends jvm.Intrinsics {
}
