/*
 * Wraps a java.util.regex.Matcher positioned on one match, together with its input. It offers the
 * match range, a group list built on first use, and the next match. nextMatch creates a new
 * matcher for the same pattern and searches from the current match's end, so each result keeps its
 * own matcher state.
 */
package app.regex;

import java.util.List;
import java.util.regex.Matcher;

import app.collections.GroupList;
import app.errors.ErrorWrapper;
import app.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class MatchResultImpl {
    public final Matcher matcher;
    public final String input;
    public final MatchGroupCollection groupCollection;
    public GroupList groups;

    public MatchResultImpl(Matcher matcher, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new MatchGroupCollection(0, this);
    }

    public final List getGroups() {
        // The group list is built on the first call and the same instance is returned afterwards.
        if (this.groups == null) {
            this.groups = new GroupList(this);
        }
        GroupList groupList = this.groups;
        Intrinsics.checkNotNull(groupList);
        return groupList;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        return ErrorWrapper.toRange(matcher.start(), matcher.end());
    }

    public final MatchResultImpl nextMatch() {
        Matcher matcher = this.matcher;
        // An empty match would be found again at the same spot, so the search resumes one char
        // later. A match of x* at 3..3 continues from 4, while a match spanning 2..5 continues
        // from 5.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        String str = this.input;
        // Matcher.find(int) rejects a start past the input length. An end equal to the length
        // still searches, so an empty match at the very end can be found.
        if (end > str.length()) {
            return null;
        }
        Matcher matcher2 = matcher.pattern().matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        if (!matcher2.find(end)) {
            return null;
        }
        return new MatchResultImpl(matcher2, str);
    }
}
