// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under a renamed name.
package measure;

public final class ContentScales {
    public static final ContentScale CROP = new ContentScale();
}
