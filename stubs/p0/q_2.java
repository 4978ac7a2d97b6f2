// Stand-in for androidx.compose.material3.ButtonDefaults under its minified name (a: ContentPadding and buttonColors); a subtype of material.ButtonDefaults.
package p0;

public final class q_2 extends material.ButtonDefaults {
    public static final c0.L_2 a = CONTENT_PADDING;

    public static p_2 a(J_2 colorScheme) {
        return buttonColors(colorScheme);
    }
}
