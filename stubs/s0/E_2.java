// Stand-in for the Compose runtime's DisposableEffectResult under the minified name (a = dispose).
package s0;

public interface E_2 {
    void a();
}
