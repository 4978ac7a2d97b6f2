// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name.
package c0;

public interface b_2 extends layout.HorizontalArrangement {
}
