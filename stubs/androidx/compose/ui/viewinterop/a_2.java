// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its minified name.
package androidx.compose.ui.viewinterop;

public final class a_2 extends AndroidView_androidKt {
    public static void b(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AndroidView(factory, modifier, update, composer, changed, mask);
    }
}
