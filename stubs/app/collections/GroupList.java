// Stand-in for kotlin.text.MatcherMatchResult's groupValues list under the name app.collections.GroupList; one type with collections.MatchGroups.
package app.collections;

import app.regex.MatchResultImpl;

public final class GroupList extends collections.MatchGroups {
    public GroupList(MatchResultImpl result) {
        super(result);
    }
}
