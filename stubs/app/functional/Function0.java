// Stand-in for kotlin.jvm.functions.Function0 under the name app.functional.Function0; a subtype of the real one.
package app.functional;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
