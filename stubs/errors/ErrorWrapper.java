// Stand-in for kotlin.ResultKt.createFailure under a renamed name; hands on to the real one.
package errors;

import kotlin.ResultKt;

public final class ErrorWrapper {
    public static Object wrapError(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
