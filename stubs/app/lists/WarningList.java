// Stand-in for kotlin.collections.builders.ListBuilder under the name app.lists.WarningList; a subclass of M2.b_2.
package app.lists;

public class WarningList extends M2.b_2 {
    public WarningList(int initialCapacity) {
        super(initialCapacity);
    }
}
