// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its minified name (a: Crop).
package b1;

public final class i_2 {
    public static final measure.ContentScale a = measure.ContentScales.CROP;
}
