// Stand-in for androidx.compose.foundation.layout.BoxKt under another renamed name; a subtype of layout.BoxLayout.
package layout;

public final class ButtonKt extends BoxLayout {
}
