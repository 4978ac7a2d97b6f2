// Stand-in for androidx.compose.foundation.layout.ColumnKt under another renamed name; a subtype of layout.ColumnKt.
package layout;

public final class Columns extends ColumnKt {
}
