// Stand-in for androidx.compose.ui.text.TextLayoutInput.
package text;

/**
 * Holds one value only, unlike the library's TextLayoutInput, which also holds the style,
 * constraints and more.
 */
public final class TextLayoutInput {
    public final annotated.FloatTokens annotated;

    public TextLayoutInput(annotated.FloatTokens annotated) {
        this.annotated = annotated;
    }
}
