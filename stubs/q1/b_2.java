// Stand-in for an R8-merged library class under its minified name (CompatBridge kind 13's delegate); nothing reads it.
package q1;

public final class b_2 {
    public b_2(int kind) {
    }
}
