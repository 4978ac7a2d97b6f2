// Stand-in for androidx.compose.ui.graphics.ImageBitmap under a renamed name: holds an android Bitmap
// (graphics.AndroidImageBitmap and L0.h_2 are its subtypes).
package graphics;

public class AndroidBitmap {
    public final android.graphics.Bitmap bitmap;

    public AndroidBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
