// Stand-in for the window-insets padding factory lambda (composed into a modifier) under a renamed name; insets padding changes nothing where nothing is measured, so it hands back the chain. c0.b0_2 extends it.
package layout;

public class InsetsPadding implements kotlin.jvm.functions.Function3 {
    public InsetsPadding(int arity, int kind) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
