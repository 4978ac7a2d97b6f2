// Stand-in for androidx.compose.ui.text.TextRange (a packed start/end long) under its minified name (b: collapsed).
package m1;

public final class I_2 {
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
