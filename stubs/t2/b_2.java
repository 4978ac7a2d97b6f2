// Stand-in for zxing's ReedSolomonException under its minified name (the real one is final, so not its subtype).
package t2;

public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
