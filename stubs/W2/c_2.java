// Stand-in for kotlin.jvm.functions.Function1 under its minified name (k() = invoke()); joins every other name of it.
package W2;

public interface c_2<P1, R> extends Function1<P1, R>, functions.Function1<P1, R>, functions.UnaryFunction<P1, R>,
        functions.Callback1<P1, R>, app.functional.UnaryFunction<P1, R>, app.functions.UnaryFunction<P1, R> {
    default R k(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
