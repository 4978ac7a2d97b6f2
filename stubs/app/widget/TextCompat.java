// Stand-in for androidx.compose.ui.text.platform.AndroidTextPaint under the name the code uses.
package app.widget;

/**
 * Adds nothing; AndroidTextPaint also sets brush and shadow.
 */
public class TextCompat extends android.text.TextPaint {
    public TextCompat(int flags) {
        super(flags);
    }
}
