// Stand-in for androidx.core.util.Consumer under its minified name.
package Q1;

public interface a_2 {
    /** Accepts the value. */
    void a(Object value);
}
