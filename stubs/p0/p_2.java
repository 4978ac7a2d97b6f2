// Stand-in for androidx.compose.material3.ButtonColors under its minified name; a subtype of material.ButtonColors.
package p0;

public final class p_2 extends material.ButtonColors {
    public p_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
