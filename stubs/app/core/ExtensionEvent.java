// Stand-in for kotlin.Pair under the name app.core.ExtensionEvent; one type with app.lang.Pair.
package app.core;

public class ExtensionEvent extends app.lang.Pair {
    public ExtensionEvent(Object first, Object second) {
        super(first, second);
    }
}
