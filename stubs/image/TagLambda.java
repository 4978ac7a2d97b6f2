// Stand-in for the contentDescription semantics lambda of androidx.compose.foundation.ImageKt under a renamed name.
package image;

public final class TagLambda implements functions.Callback1 {
    public final String description;
    public final int kind;

    public TagLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        k1.q_2.d((k1.i_2) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
