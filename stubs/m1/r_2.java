// Stand-in for androidx.compose.ui.text.MultiParagraphIntrinsics under its minified name (a: min width,
// b: has stale resolved fonts, c: max width).
package m1;

public interface r_2 {
    float a();

    boolean b();

    float c();
}
