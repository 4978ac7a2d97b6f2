// Stand-in for androidx.compose.material3.ContentColorKt under another renamed name; a subtype of material.ContentColorKt.
package material;

public final class ContentColors extends ContentColorKt {
    public static final s0.x LOCAL_CONTENT_COLOR = LocalContentColor;
}
