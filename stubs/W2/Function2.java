// Stand-in for kotlin.jvm.functions.Function2 under the name W2.Function2; a subtype of the real one.
package W2;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
