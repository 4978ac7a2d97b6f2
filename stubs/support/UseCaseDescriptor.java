// Stand-in for androidx.core.content.pm.ShortcutInfoCompat under a renamed name.
package support;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

// The fields a pinned shortcut is built from.
public class UseCaseDescriptor {
    public Context context;
    public String id;
    public String label;
    public IconCompat icon;
    public Intent[] intents;
    public PersistableBundle extras;
}
