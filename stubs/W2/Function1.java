// Stand-in for kotlin.jvm.functions.Function1 under the name W2.Function1; a subtype of the real one.
package W2;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
