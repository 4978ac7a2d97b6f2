// Stand-in for androidx.core.os.OperationCanceledException under its minified name.
package K2;

public final class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
