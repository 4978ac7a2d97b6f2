/*
 * A non-instantiable holder whose only member is one zero constant.
 */
package app.browser;

/** Statics of the browser controller's file; reading {@code stable} loads the class. */
public final class TabManagerKt {
    public static final int stable = 0;

    private TabManagerKt() {
    }
}
