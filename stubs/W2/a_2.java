// Stand-in for kotlin.jvm.functions.Function0 under its minified name (a() = invoke()); joins every other name of it.
package W2;

public interface a_2<R> extends Function0<R>, app.functional.Function0<R>, app.functions.Function0<R> {
    default R a() {
        return invoke();
    }

    @Override
    default R invoke() {
        return a();
    }
}
