// Stand-in for kotlin.collections.CollectionsKt.asSequence (kind 1 of an R8-merged class) under a renamed name; hands on to the real one.
package app.collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class IndexMapper implements app.functional.Sequence {
    public final kotlin.sequences.Sequence delegate;

    public IndexMapper(int kind, Iterable iterable) {
        // kind is ignored: every kind gives asSequence.
        this.delegate = CollectionsKt.asSequence(iterable);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
