// Stand-in for kotlin.Result's exceptionOrNull under a renamed name; hands on to K2.Result.
package app.lang;

public final class ResultBox {
    public static Throwable exceptionOrNull(Object value) {
        return K2.Result.a(value);
    }
}
