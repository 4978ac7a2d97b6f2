// Stand-in for kotlin.Pair under the name base.ExtensionEvent; one type with app.lang.Pair.
package base;

public class ExtensionEvent extends app.lang.Pair {
    public ExtensionEvent(Object first, Object second) {
        super(first, second);
    }
}
