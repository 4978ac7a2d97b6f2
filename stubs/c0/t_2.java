// Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name; a subtype of layout.ColumnKt.
package c0;

public final class t_2 extends layout.ColumnKt {
}
