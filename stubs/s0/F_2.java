// Stand-in for the Compose runtime's DisposableEffectScope under the minified name; a subclass of runtime.DisposableScope.
package s0;

public final class F_2 extends runtime.DisposableScope {
}
