/*
 * Routes notification click and close broadcasts to the extension host held in a static handler,
 * keyed by the action suffix and two string extras. A close also drops the notification id from
 * the handler's per-extension map of shown notifications before the event is sent.
 */
package re.inc.kongjing.browser.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;

import app.extension.NotificationHandler;

/**
 * Receives the click and delete intents of extension notifications and sends
 * notifications.onClicked or notifications.onClosed to the extension through the live handler.
 */
public final class ExtensionNotificationReceiver extends BroadcastReceiver {
    /** The handler of the running extension host, set when the host creates it. */
    public static volatile NotificationHandler handler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Read once into a local so that a concurrent change to the volatile field cannot swap the
        // handler between the null check and its use.
        NotificationHandler current = handler;
        String extensionId = intent.getStringExtra("extensionId");
        String notificationId = intent.getStringExtra("notificationId");
        String action = intent.getAction();
        // Any missing extra or action, or a missing handler, drops the broadcast silently.
        if (current == null || extensionId == null || notificationId == null || action == null) {
            return;
        }
        JSONArray args = new JSONArray().put(notificationId);
        // Only actions ending in .ext.CLOSED count as a close; every other action is sent as a
        // click.
        if (action.endsWith(".ext.CLOSED")) {
            java.util.Map shown = (java.util.Map) current.notifications.get(extensionId);
            if (shown != null) {
                shown.remove(notificationId);
            }
            // args becomes [notificationId, true] here, while the click branch sends only
            // [notificationId].
            current.host.i(extensionId, "notifications.onClosed", args.put(true));
        } else {
            current.host.i(extensionId, "notifications.onClicked", args);
        }
    }
}
