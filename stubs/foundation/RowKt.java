// Stand-in for androidx.compose.foundation.layout.RowKt under a renamed name; a subtype of layout.RowKt.
package foundation;

public final class RowKt extends layout.RowKt {
}
