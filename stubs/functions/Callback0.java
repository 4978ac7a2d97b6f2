// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Callback0; a subtype of the real one.
package functions;

public interface Callback0<R> extends kotlin.jvm.functions.Function0<R> {
}
