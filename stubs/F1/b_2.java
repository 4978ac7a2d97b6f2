// Stand-in for androidx.core.app.NotificationCompat's styles under a minified name.
package F1;

import android.app.Notification;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

// Kind 0 is BigPictureStyle (c is an IconCompat), kind 1 BigTextStyle (c is the text).
public final class b_2 {
    private final int kind;
    public Object c;

    public b_2(int kind) {
        this.kind = kind;
    }

    Notification.Style build(Context context) {
        if (kind == 0) {
            return new Notification.BigPictureStyle().bigPicture(((IconCompat) c).c(context));
        }
        // Unlike NotificationCompat's bigText, the text isn't cut to 5120 chars.
        return new Notification.BigTextStyle().bigText((CharSequence) c);
    }
}
