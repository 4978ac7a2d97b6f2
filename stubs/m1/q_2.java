// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo under its minified name.
package m1;

public final class q_2 {
    public final u1.d_2 a;
    public final int b;
    public final int c;

    public q_2(u1.d_2 intrinsics, int start, int end) {
        this.a = intrinsics;
        this.b = start;
        this.c = end;
    }
}
