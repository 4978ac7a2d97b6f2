// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat's API 30 helper under a renamed name.
package inputcompat;

public final class EditorInfoHelper30 {
    public static void setSurroundingText(android.view.inputmethod.EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
