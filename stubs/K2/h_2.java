// Stand-in for kotlin.Pair under its minified name (K = first, L = second); one type with app.lang.Pair.
package K2;

public class h_2 extends app.lang.Pair {
    public final Object K;
    public final Object L;

    public h_2(Object first, Object second) {
        super(first, second);
        K = first;
        L = second;
    }
}
