// Stand-in for kotlin.coroutines.Continuation under its minified name; a subtype of O2.Continuation.
package O2;

public interface d_2<T> extends Continuation<T> {
}
