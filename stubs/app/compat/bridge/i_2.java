// Stand-in for an R8-merged camera2 library class under its minified name (CompatBridge kind 16's delegate); nothing reads it.
package app.compat.bridge;

public final class i_2 {
    public i_2(int kind) {
    }
}
