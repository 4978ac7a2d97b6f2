// Stand-in for kotlin.jvm.functions.Function3 under its minified name (i() = invoke()); joins every other name of it.
package W2;

public interface f_2 extends Function3, functions.Function3 {
    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
