// Stand-in for kotlin.text.MatcherMatchResult's groupValues list under a renamed name, over the app's own MatchResultImpl.
package collections;

import app.regex.MatchResultImpl;

public class MatchGroups extends kotlin.collections.AbstractList {
    public final MatchResultImpl result;

    public MatchGroups(MatchResultImpl result) {
        this.result = result;
    }

    @Override
    public int getSize() {
        return result.matcher.groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = result.matcher.group(index);
        return group != null ? group : "";
    }
}
