// Stand-in for the Compose runtime's composable content lambda type under a renamed name.
package lambdas;

public interface ComposableContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
