// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its minified name.
package c0;

public interface d_2 extends layout.VerticalArrangement {
}
