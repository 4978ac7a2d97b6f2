/*
 * Predicate that is true for a FrameInfo whose index equals the given frame id and whose
 * contextType is "content"; a null index never matches.
 */
package app.extension;

public final class FrameMatcher implements W2.c_2 {
    public final int frameId;

    public FrameMatcher(int i) {
        this.frameId = i;
    }

    @Override
    public final Object k(Object obj) {
        app.extension3.FrameInfo it = (app.extension3.FrameInfo) obj;
        X2.i_2.e(it, "it");
        Integer num = it.index;
        return Boolean.valueOf(num != null && num.intValue() == this.frameId && X2.i_2.a(it.contextType, "content"));
    }
}
