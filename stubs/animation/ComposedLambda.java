// Stand-in for the windowInsetsPadding factory lambda under a renamed name; insets padding changes nothing where nothing is measured, so it hands back the chain.
package animation;

public final class ComposedLambda implements kotlin.jvm.functions.Function3 {
    public ComposedLambda(int arity, foundation.LimitedInsets insets) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
