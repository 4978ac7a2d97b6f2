// Stand-in for the R8 helper bag a.a_2 under the name a.ErrorWrapper (throwOnFailure, createFailure, sp); hands on to a.a_2.
package a;

public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static void checkFailure(Object result) {
        a_2.d0(result);
    }

    public static K2.j_2 failureOf(Throwable exception) {
        return a_2.C(exception);
    }

    public static long textSize(int value) {
        return a_2.J(value);
    }
}
