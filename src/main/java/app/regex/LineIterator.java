/*
 * Splits a string into lines lazily. hasNext scans from position to the next '\n', '\r' or "\r\n",
 * caching the line end and separator length, and next returns the text from position to that end,
 * then moves position past the separator. state 0 means not yet scanned, 1 means a line is ready
 * and 2 means finished. An empty string yields one empty line, and "a\n" yields "a" and then "",
 * because the line after the last separator is always returned.
 */
package app.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final String input;
    /**
     * End index of the line found by the last scan; next() cuts the line up to here.
     */
    public int matchStart;
    public int position;
    /**
     * Separator length after the cached line: 1, 2, or -1 when the line ran to the end of input.
     * The -1 makes the following hasNext report the end.
     */
    public int separatorLength;
    public int state = 0;

    public LineIterator(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        this.input = str;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // Starts at 2 for the "\r\n" case and is lowered to 1 for a single-char separator, or to
        // -1 when no separator is found.
        int separator = 2;
        if (this.separatorLength < 0) {
            this.state = 2;
            return false;
        }
        String str = this.input;
        int lineEnd = str.length();
        int index = this.position;
        int length = str.length();
        while (true) {
            if (index >= length) {
                separator = -1;
                break;
            }
            char charAt = str.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int next;
            // "\r\n" counts as one two-char separator, a lone '\n' or '\r' as one char
            if (charAt != '\r' || (next = index + 1) >= str.length() || str.charAt(next) != '\n') {
                separator = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.separatorLength = separator;
        this.matchStart = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.matchStart;
            int i2 = this.position;
            // For the last line, -1 plus the string length puts position one before the end. It is
            // never read again, because hasNext stops on the negative length first.
            this.position = this.separatorLength + i;
            return this.input.subSequence(i2, i).toString();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
