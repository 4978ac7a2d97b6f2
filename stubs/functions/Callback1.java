// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Callback1; a subtype of the real one.
package functions;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
