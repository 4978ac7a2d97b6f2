// Stand-in for kotlin.sequences.Sequence under a renamed name; a subtype of the real one.
package app.functional;

public interface Sequence extends kotlin.sequences.Sequence {
}
