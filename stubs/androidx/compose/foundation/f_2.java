// Stand-in for the scroll modifier's factory lambda (ScrollKt, composed into the modifier) under its minified name; nothing scrolls, so it hands back the chain.
package androidx.compose.foundation;

public final class f_2 implements kotlin.jvm.functions.Function3 {
    public f_2(scrolling.ScrollState state, boolean reverseScrolling, boolean isVertical) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
