// Stand-in for kotlin.Pair under the name base.ValuePair; one type with app.lang.Pair.
package base;

public class ValuePair extends app.lang.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
