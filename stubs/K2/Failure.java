// Stand-in for kotlin.Result.Failure (final in the library) under the name K2.Failure.
package K2;

public class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
