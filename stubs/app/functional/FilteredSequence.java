// Stand-in for kotlin.sequences.FilteringSequence under a renamed name; hands on to the real filter.
package app.functional;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence implements Sequence {
    public final kotlin.sequences.Sequence delegate;

    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.delegate = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
