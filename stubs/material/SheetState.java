// Stand-in for androidx.compose.material3.SheetState under a renamed name; the sheet is shown at once, so it keeps nothing.
package material;

public final class SheetState {
}
