// Stand-in for zxing's GenericGFPoly under its minified name.
package o0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

// Hands on to the real one, which is package-private in zxing and so reached by reflection. L is the field, M the
// coefficients.
public final class t_2 {
    private static final String POLY = "com.google.zxing.common.reedsolomon.GenericGFPoly";
    public final t2.a_2 L;
    public final int[] M;
    private final Object K;

    public t_2(t2.a_2 field, int[] coefficients) {
        this(field, create(field, coefficients));
    }

    private t_2(t2.a_2 field, Object poly) {
        L = field;
        K = poly;
        M = (int[]) call("getCoefficients", new Class<?>[0]);
    }

    private static Object create(t2.a_2 field, int[] coefficients) {
        try {
            Constructor<?> constructor = Class.forName(POLY).getDeclaredConstructor(field.K.getClass(), int[].class);
            constructor.setAccessible(true);
            return constructor.newInstance(field.K, coefficients);
        } catch (ReflectiveOperationException e) {
            // A zxing constructor failure, such as empty coefficients, arrives wrapped in
            // IllegalStateException instead of IllegalArgumentException.
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = K.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(K, args);
        } catch (ReflectiveOperationException e) {
            // zxing's own exceptions, such as addOrSubtract's for a different field, arrive
            // wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    // getDegree
    public int v() {
        return (Integer) call("getDegree", new Class<?>[0]);
    }

    // isZero
    public boolean x() {
        return (Boolean) call("isZero", new Class<?>[0]);
    }

    // getCoefficient
    public int t(int degree) {
        return (Integer) call("getCoefficient", new Class<?>[]{int.class}, degree);
    }

    // evaluateAt
    public int p(int a) {
        return (Integer) call("evaluateAt", new Class<?>[]{int.class}, a);
    }

    // addOrSubtract
    public t_2 l(t_2 other) {
        return new t_2(L, call("addOrSubtract", new Class<?>[]{K.getClass()}, other.K));
    }

    // multiply(scalar)
    public t_2 z(int scalar) {
        return new t_2(L, call("multiply", new Class<?>[]{int.class}, scalar));
    }
}
