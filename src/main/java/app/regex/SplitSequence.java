/*
 * Holds the input, a limit and a Splitter for a lazy split. Each iterator() call starts a new
 * SplitIterator over this sequence.
 */
package app.regex;

import java.util.Iterator;

import app.functional.Sequence;

import kotlin.jvm.internal.Intrinsics;

public final class SplitSequence implements Sequence {

    public final String input;

    public final int limit;

    public final Splitter getNextMatch;

    public SplitSequence(String input, int limit, Splitter splitter) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.limit = limit;
        this.getNextMatch = splitter;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
