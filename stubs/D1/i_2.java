// Stand-in for CallbackToFutureAdapter.Completer under its minified name.
package D1;

public final class i_2 extends concurrent.Completer {
    public i_2(futures.FutureResult future) {
        super(future);
    }

    /** Sets the value. */
    public boolean a(Object value) {
        return set(value);
    }

    /** Sets the failure. */
    public boolean b(Throwable failure) {
        return setException(failure);
    }
}
