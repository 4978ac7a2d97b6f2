// Stand-in for the iterator of kotlin's delimited split (DelimitedRangesSequence, private in the library) under a renamed
// name: the pieces of the input between the matches getNextMatch finds, at most limit pieces when limit > 0.
package app.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class SplitIterator implements Iterator {
    public final SplitSequence sequence;
    public int start;
    public int searchFrom;
    public int count;
    public boolean done;

    public SplitIterator(SplitSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        String input = sequence.input;
        count++;
        Pair match = (sequence.limit > 0 && count >= sequence.limit) || searchFrom > input.length()
                ? null : (Pair) sequence.getNextMatch.invoke(input, searchFrom);
        if (match == null) {
            done = true;
            return input.substring(start);
        }
        int index = (Integer) match.getFirst();
        int length = (Integer) match.getSecond();
        // Returns the substring directly, where kotlin's sequence yields an IntRange that split
        // then turns into a substring.
        String piece = input.substring(start, index);
        start = index + length;
        searchFrom = start + (length == 0 ? 1 : 0);
        return piece;
    }
}
