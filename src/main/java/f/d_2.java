/*
 * Immutable pair of a result callback and its contract, stored per key in the registry's e map by
 * c_2.
 */
package f;

public final class d_2 {
    public final b_2 a;
    public final p3.b_2 b;

    public d_2(b_2 callback, p3.b_2 contract) {
        this.a = callback;
        b = contract;
    }
}
