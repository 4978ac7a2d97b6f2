// Stand-in for kotlin.Result's exceptionOrNull under a renamed name; hands on to K2.Result (the boxed Result the bridge hands out).
package core;

public final class ResultWrapper {
    public static Throwable exceptionOrNull(Object value) {
        return K2.Result.a(value);
    }
}
