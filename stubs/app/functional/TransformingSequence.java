// Stand-in for kotlin.sequences.TransformingSequence under a renamed name; hands on to the real map.
package app.functional;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class TransformingSequence implements Sequence {
    public final kotlin.sequences.Sequence delegate;

    public TransformingSequence(kotlin.sequences.Sequence sequence, Function1 transformer) {
        this.delegate = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
