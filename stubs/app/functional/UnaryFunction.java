// Stand-in for kotlin.jvm.functions.Function1 under the name app.functional.UnaryFunction; a subtype of the real one.
package app.functional;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
