// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap; a subtype of graphics.AndroidBitmap.
package graphics;

public class AndroidImageBitmap extends AndroidBitmap {
    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
