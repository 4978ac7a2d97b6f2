// Stand-in for androidx.emoji2.text.EmojiCompat's ListenerDispatcher under its minified name.
package Y1;

import java.util.List;

// Tells each callback the load result.
public final class g_2 implements Runnable {
    private final List<? extends i_2.InitCallback> callbacks;
    private final int loadState;
    private final Throwable throwable;

    public g_2(List<? extends i_2.InitCallback> callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (i_2.InitCallback callback : callbacks) {
            if (loadState == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
