// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under a renamed name.
package emoji;

public final class EmojiConfig {
    public final EmojiFontLoader loader;

    public EmojiConfig(EmojiFontLoader loader) {
        this.loader = loader;
    }
}
