// Stand-in for zxing's GenericGF under its minified name.
package t2;

import com.google.zxing.common.reedsolomon.GenericGF;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Hands on to the real one. Its tables (a exp, b log), zero (c), one (d) and arithmetic are package-private in
// zxing, so they are reached by reflection.
public final class a_2 {
    public final GenericGF K;
    public final int[] a;
    public final int[] b;
    public final o0.t_2 c;
    public final o0.t_2 d;
    public final int e;
    public final int g;

    public a_2(GenericGF field) {
        K = field;
        a = (int[]) read("expTable");
        b = (int[]) read("logTable");
        c = new o0.t_2(this, new int[]{0});
        d = new o0.t_2(this, new int[]{1});
        e = field.getSize();
        g = field.getGeneratorBase();
    }

    // inverse
    public int a(int x) {
        // zxing's inverse throws ArithmeticException for 0, but through reflection that arrives
        // wrapped and leaves here as IllegalStateException.
        return (Integer) call("inverse", new Class<?>[]{int.class}, x);
    }

    // multiply
    public int b(int x, int y) {
        return (Integer) call("multiply", new Class<?>[]{int.class, int.class}, x, y);
    }

    private Object read(String name) {
        try {
            Field field = GenericGF.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(K);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = GenericGF.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(K, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
