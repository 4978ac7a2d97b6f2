// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's metadata loader under a renamed name.
package emoji;

import android.content.Context;

import fonts.EmojiFontRequest;

public final class EmojiFontLoader {
    public final Context context;
    public final EmojiFontRequest request;

    public EmojiFontLoader(Context context, EmojiFontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
