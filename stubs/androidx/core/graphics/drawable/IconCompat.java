// Stand-in for androidx.core.graphics.drawable.IconCompat (bitmap icons), called by its minified member names.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class IconCompat {
    public final Bitmap bitmap;

    private IconCompat(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // createWithBitmap
    public static IconCompat a(Bitmap bitmap) {
        return new IconCompat(bitmap);
    }

    // toIcon
    public Icon c(Context context) {
        return Icon.createWithBitmap(bitmap);
    }
}
