// Stand-in for kotlin.Result.Failure under its minified name; a subclass of K2.Failure.
package K2;

public final class j_2 extends Failure {
    public j_2(Throwable exception) {
        super(exception);
    }
}
