// Stand-in for the library's throwIllegalStateException helper (what kotlin's error(message) does) under a renamed name.
package app.checks;

public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
