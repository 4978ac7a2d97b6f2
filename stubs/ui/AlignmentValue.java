// Stand-in for androidx.compose.ui.Alignment under a renamed name; a subtype of ui.UiAlignment (AppUtils.renderBitmap hands one on as the other).
package ui;

public interface AlignmentValue extends ui.UiAlignment {
}
