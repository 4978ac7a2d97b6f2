// Stand-in for androidx.core.app.NotificationManagerCompat under its minified name.
package F1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class j_2 {
    public final NotificationManager b;

    public j_2(Context context) {
        b = context.getSystemService(NotificationManager.class);
    }

    // notify(tag, 1, notification); clear cancels the same tag and id.
    public void a(String tag, Notification notification) {
        b.notify(tag, 1, notification);
    }
}
