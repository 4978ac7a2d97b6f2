// Stand-in for an interface of kotlin's sequence internals under its minified name, as e3.n_2 implements it.
package e3;

public interface b_2 {
    g_2 a();
}
