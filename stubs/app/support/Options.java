// Stand-in for an R8-merged CameraX helper under the name the code uses: a kind only.
package app.support;

public final class Options {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }
}
