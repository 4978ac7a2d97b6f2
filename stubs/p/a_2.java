// Stand-in for androidx.arch.core.util.Function under its minified name (e_3 = apply).
package p;

public interface a_2 {
    Object e_3(Object input);
}
