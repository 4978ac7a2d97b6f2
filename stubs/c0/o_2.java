// Stand-in for androidx.compose.foundation.layout.BoxKt under its minified name (e policy, a Box); a subtype of layout.BoxKt.
package c0;

public final class o_2 extends layout.BoxKt {
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
