// Stand-in for kotlin.Pair under the name tuples.ExtensionEvent; one type with app.lang.Pair.
package tuples;

public class ExtensionEvent extends app.lang.Pair {
    public ExtensionEvent(Object first, Object second) {
        super(first, second);
    }
}
