// Stand-in for kotlin.jvm.functions.Function3 under the name W2.Function3; a subtype of the real one.
package W2;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
