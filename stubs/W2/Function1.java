// Stand-in for kotlin.jvm.functions.Function1 under the name W2.Function1; a subtype of functions.UnaryFunction, its other name, so one value is both.
package W2;

public interface Function1<P1, R> extends functions.UnaryFunction<P1, R> {
}
