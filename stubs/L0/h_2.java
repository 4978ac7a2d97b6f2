// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its minified name.
package L0;

public final class h_2 extends graphics.AndroidImageBitmap {
    public h_2(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
