// Stand-in for androidx.compose.foundation.text.HandleState under its minified name.
package j0;

public enum P_2 {
    None, Selection, Cursor
}
