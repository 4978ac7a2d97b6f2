// Stand-in for kotlin.sequences.SequencesKt under its minified name; hands on to the real one.
package e3;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static a_2 N(Iterator iterator) {
        return SequencesKt.asSequence(iterator)::iterator;
    }

    public static Object P(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static g_2 Q(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next)::iterator;
    }
}
