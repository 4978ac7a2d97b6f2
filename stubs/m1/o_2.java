// Stand-in for the lazy width lambdas of androidx.compose.ui.text.MultiParagraphIntrinsics under its minified name;
// nothing is measured, so both widths are 0.
package m1;

public final class o_2 implements kotlin.jvm.functions.Function0<Float> {
    public final r_2 owner;
    public final int kind;

    public o_2(r_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return 0f;
    }
}
