// Stand-in for an R8-merged class under the name the code uses; its part here is CallbackToFutureAdapter.getFuture.
package concurrent;

public final class Logger extends FutureAdapter {
    public static input.ImeAction toFuture(Resolver resolver) {
        return getFuture(resolver);
    }
}
