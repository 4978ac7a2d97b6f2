// Stand-in for kotlin.coroutines.Continuation under the name O2.Continuation; a subtype of the real one.
package O2;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
