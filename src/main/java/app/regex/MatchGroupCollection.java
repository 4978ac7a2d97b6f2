/*
 * Collection view with two modes chosen by kind. Kind 0 exposes the groups of one match held by a
 * MatchResultImpl, and any other kind exposes the values of a NamedGroupMap. contains, size,
 * isEmpty and iterator each switch on kind and cast target to match. In match mode, size counts
 * the whole match as group 0, and the iterator walks indices 0 to size minus 1 through a mapping
 * built from this collection.
 */
package app.regex;

import java.util.Iterator;
import java.util.regex.Matcher;

import app.collections.IndexMapper;
import app.collections.Lambda2;
import app.errors.ErrorWrapper;
import app.functional.MappingIterator;
import app.functional.TransformingSequence;
import app.ranges.IntRange;
import app.regex.named.NamedEntry;
import app.regex.named.NamedGroupMap;
import app.regex.named.NamedIterator;
import app.regex.named.NamedSlot;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public final class MatchGroupCollection extends AbstractCollection {
    public final int kind;
    public final Object target;

    public MatchGroupCollection(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or MatchGroup argument uses the inherited search; any other type returns
                // false without iterating.
                if (obj == null || obj instanceof MatchGroup) {
                    return super.contains((MatchGroup) obj);
                }
                return false;
            default:
                return ((NamedGroupMap) this.target).containsValue(obj);
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so a pattern with two capturing groups gives size 3.
                return ((MatchResultImpl) this.target).matcher.groupCount() + 1;
            default:
                NamedGroupMap namedGroupMap = (NamedGroupMap) this.target;
                namedGroupMap.getClass();
                return namedGroupMap.size;
        }
    }

    /**
     * Matcher.start(i) is -1 for a group that did not take part, for example group 1 of a(b)?
     * matched against "a". Such groups are filtered out by the check on the range's first index
     * and come back as null.
     */
    public MatchGroup getGroup(int i) {
        MatchResultImpl matchResultImpl = (MatchResultImpl) this.target;
        Matcher matcher = matchResultImpl.matcher;
        IntRange intRange = ErrorWrapper.toRange(matcher.start(i), matcher.end(i));
        if (intRange.first >= 0) {
            String group = matchResultImpl.matcher.group(i);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            return new MatchGroup(group, intRange);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always includes group 0, so this mode is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object empty = IntRange.EMPTY;
                // The index range runs from 0 to getSize() - 1 with step 1, one index per group.
                return new MappingIterator(new TransformingSequence(new IndexMapper(1, new IntRange(0, getSize() - 1, 1)), new Lambda2(2, this)));
            default:
                NamedGroupMap namedGroupMap = (NamedGroupMap) this.target;
                // Eight fresh kind-2 NamedEntry slots are handed, with the map's root, to the
                // iterator.
                NamedSlot[] namedSlotArr = new NamedSlot[8];
                for (int i = 0; i < 8; i++) {
                    namedSlotArr[i] = new NamedEntry(2);
                }
                return new NamedIterator(namedGroupMap.root, namedSlotArr);
        }
    }
}
