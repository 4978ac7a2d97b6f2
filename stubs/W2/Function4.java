// Stand-in for kotlin.jvm.functions.Function4 under the name W2.Function4; a subtype of the real one.
package W2;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
