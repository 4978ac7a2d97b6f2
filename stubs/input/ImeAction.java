// Stand-in for the ListenableFuture of CallbackToFutureAdapter under the name the code uses.
package input;

public interface ImeAction extends concurrent.ListenableFuture<Object> {
}
