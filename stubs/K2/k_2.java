// Stand-in for kotlin.Result under its minified name (K = the raw value); a subclass of K2.Result.
package K2;

public final class k_2 extends Result {
    public final Object K;

    public k_2(Object value) {
        super(value);
        K = value;
    }
}
