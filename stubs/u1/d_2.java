// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its minified name; fonts are not
// resolved, so nothing is ever stale.
package u1;

import java.util.List;

public final class d_2 {
    public final String text;
    public final m1.J_2 style;

    public d_2(String text, m1.J_2 style, List<? extends m1.d_2<?>> spanStyles, List<? extends m1.d_2<?>> placeholders, r1.d_2 fontFamilyResolver, y1.b_2 density) {
        // The span styles, placeholders, font resolver and density go unused.
        this.text = text;
        this.style = style;
    }

    public boolean b() {
        return false;
    }
}
