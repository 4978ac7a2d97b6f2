// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under a renamed name (fit).
package layout;

public final class ContentScalings {
    public static final ContentScaling fit = new ContentScaling();
}
