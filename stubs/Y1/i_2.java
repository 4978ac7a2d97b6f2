// Stand-in for androidx.emoji2.text.EmojiCompat under its minified name.
package Y1;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// The lock (a), the waiting init callbacks (b), the load state (c: 0 loading, 1 succeeded, 2 failed, 3 default) and
// the main handler (d). No config is ever installed here, so get() reports it is not initialized, as the library
// does.
public final class i_2 {
    private static volatile i_2 instance;
    public final ReadWriteLock a = new ReentrantReadWriteLock();
    public final Set<InitCallback> b = new LinkedHashSet<>();
    public volatile int c = 3;
    public final Handler d = new Handler(Looper.getMainLooper());

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    // get
    public static i_2 a() {
        i_2 emojiCompat = instance;
        if (emojiCompat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return emojiCompat;
    }

    // getLoadState
    public int b() {
        a.readLock().lock();
        try {
            return c;
        } finally {
            a.readLock().unlock();
        }
    }
}
