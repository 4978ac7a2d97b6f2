// Stand-in for kotlin.sequences.Sequence under its minified name; a subtype of the real one.
package e3;

public interface g_2<T> extends kotlin.sequences.Sequence<T> {
}
