// Stand-in for kotlin.jvm.functions.Function0 under the name W2.Function0; a subtype of the real one and of
// functions.Function0 / functions.Callback0, where its values go.
package W2;

public interface Function0<R> extends functions.Function0<R>, functions.Callback0<R> {
}
