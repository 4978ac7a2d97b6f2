// Stand-in for androidx.core.app.NotificationCompat.Builder under its minified name.
package F1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

// A context (a), title (e), text (f), content intent (g), large icon (h) and the notification being filled (n).
public final class c_2 {
    public final Context a;
    private final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public final Notification n = new Notification();
    private b_2 style;

    public c_2(Context context, String channelId) {
        a = context;
        this.channelId = channelId;
    }

    // limitCharSequenceLength
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    // setFlag(flag, true)
    public void c(int flag) {
        n.flags |= flag;
    }

    // setStyle
    public void d(b_2 style) {
        this.style = style;
    }

    // build
    public Notification a() {
        // Only FLAG_AUTO_CANCEL of n's flags reaches the result; NotificationCompat's build
        // carries every flag.
        Notification.Builder builder = new Notification.Builder(a, channelId)
                .setSmallIcon(n.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setDeleteIntent(n.deleteIntent)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (h != null) {
            builder.setLargeIcon(h.c(a));
        }
        if (style != null) {
            builder.setStyle(style.build(a));
        }
        return builder.build();
    }
}
