// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection.
package style;

public enum TextDirection {
    Ltr,
    Rtl
}
