// Stand-in for an R8-merged pair of kotlin sequences under a renamed name: kind 0 is kotlin.io.FileTreeWalk
// (file, direction), kind 1 is generateSequence(first, next); hands on to the real ones.
package files;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TreeWalkSequence implements Sequence {
    public final Sequence delegate;

    public TreeWalkSequence(int kind, Object first, Object second) {
        this.delegate = kind == 0
                ? FilesKt.walk((File) first, (FileWalkDirection) second)
                : generate((Function0<Object>) first, (Function1<Object, Object>) second);
    }

    // Typed so that only generateSequence(seedFunction, nextFunction) applies, not generateSequence(seed, nextFunction).
    private static <T> Sequence generate(Function0<? extends T> seedFunction, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seedFunction, nextFunction);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
