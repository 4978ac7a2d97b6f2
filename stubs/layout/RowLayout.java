// Stand-in for androidx.compose.foundation.layout.RowKt under a renamed name; a subtype of layout.RowKt.
package layout;

public final class RowLayout extends RowKt {
}
