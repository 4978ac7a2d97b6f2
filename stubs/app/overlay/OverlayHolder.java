// Stand-in for an R8-merged CameraX observer lambda under the name the code uses: a kind and its captured value.
package app.overlay;

public final class OverlayHolder {
    public final int kind;
    public final Object captured;

    public OverlayHolder(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
