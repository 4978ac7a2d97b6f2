// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its minified name; a subtype of e3.g_2.
package e3;

public interface a_2<T> extends g_2<T> {
}
