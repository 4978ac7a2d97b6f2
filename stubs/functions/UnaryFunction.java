// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction; a subtype of the real one.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
