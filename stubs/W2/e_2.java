// Stand-in for kotlin.jvm.functions.Function2 under its minified name (j() = invoke()); joins every other name of it.
package W2;

public interface e_2 extends Function2, functions.Function2,
        functions.Callback2 {
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
