// Stand-in for Compose text's EmojiCompatStatus init callback under its minified name.
package u1;

import androidx.compose.runtime.MutableState;

// The font state turns true once EmojiCompat has loaded.
public final class g_2 extends Y1.i_2.InitCallback {
    private final MutableState loaded;

    public g_2(MutableState loaded, Object status) {
        this.loaded = loaded;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }
}
