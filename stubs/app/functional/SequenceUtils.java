// Stand-in for kotlin.sequences.SequencesKt.asSequence under a renamed name; hands on to the real one.
package app.functional;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    public static Sequence asSequence(Iterator iterator) {
        kotlin.sequences.Sequence sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }
}
