// Stand-in for androidx.compose.foundation.layout.ColumnKt under a renamed name; a subtype of layout.ColumnKt.
package foundation;

public final class ColumnKt extends layout.ColumnKt {
}
