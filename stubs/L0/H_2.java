// Stand-in for androidx.compose.ui.graphics.Outline.Generic under its minified name.
package L0;

public final class H_2 extends K_2 {
    public final j_2 path;

    public H_2(j_2 path) {
        this.path = path;
    }
}
