// Stand-in for androidx.compose.foundation.layout.RowKt under its minified name; a subtype of layout.RowKt.
package c0;

public final class P_2 extends layout.RowKt {
}
