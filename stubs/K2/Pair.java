// Stand-in for kotlin.Pair under the name K2.Pair; one type with tuples.ExtensionEvent and app.lang.Pair.
package K2;

public class Pair extends tuples.ExtensionEvent {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
