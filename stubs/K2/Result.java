// Stand-in for kotlin.Result (a value class Java can't build or unbox) under the name K2.Result: the boxed result, value is the raw value.
package K2;

public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    // exceptionOrNull; a failure made by kotlin itself counts as well.
    public static Throwable a(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
