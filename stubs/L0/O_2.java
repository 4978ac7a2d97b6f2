// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its minified name (p: alpha).
package L0;

public final class O_2 {
    public float alpha = 1f;

    public void p(float alpha) {
        this.alpha = alpha;
    }
}
