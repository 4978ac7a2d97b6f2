/*
 * Holds up to four untyped arguments and a kind number in one Runnable; run casts them by kind and
 * ends with a call into ExtensionHost. Every kind other than 3 and 4 takes the event branch, where
 * second is the target, third the event name and fourth a JSON array of arguments.
 */
package app.tasks;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.extension.ActionTask;
import app.extension.ExtensionHost;
import app.extension3.InstalledExtension;

/**
 * Extension host work chosen by kind. 3 toggles whether an installed extension is pinned to the
 * address bar, 4 sends storage.onChanged, 6 sends an event with its arguments.
 */
public final class FaviconLoadTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FaviconLoadTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // first is the list the toggle was made from. The installed record is saved with
                // pinned flipped and every other field kept (mask 0x3E8).
                ExtensionHost host = (ExtensionHost) this.second;
                InstalledExtension extension = (InstalledExtension) this.third;
                // The toggle applies only while the record is still in the list, compared with
                // equals; otherwise nothing is saved or dispatched.
                if (((List) this.first).contains(extension)) {
                    // The new flag comes from the captured record, so one whose pinned was true is
                    // saved with false.
                    host.extensionStore.saveInstalledInfo(InstalledExtension.copy$default(extension, false, !extension.pinned, null, null, null, null, 0x3E8));
                    // ActionTask kind 3 is dispatched only after the save.
                    host.dispatch(new ActionTask(host, 3));
                }
                return;
            }
            case 4: {
                ExtensionHost host = (ExtensionHost) this.first;
                // The event arguments are the change object, then the string in fourth.
                host.sendEvent((String) this.second, "storage.onChanged", new Object[]{(JSONObject) this.third, (String) this.fourth});
                return;
            }
            default: {
                ExtensionHost host = (ExtensionHost) this.first;
                JSONArray args = (JSONArray) this.fourth;
                // Copies the JSON array into a plain array of the same length. An empty array
                // sends the event with no arguments, and JSONObject.NULL entries pass through as
                // they are.
                Object[] values = new Object[args.length()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = args.opt(i);
                }
                host.sendEvent((String) this.second, (String) this.third, values);
            }
        }
    }
}
