// Stand-in for the iterator of the f3.c_2 sequence under its minified name; an e3.d_2 over it.
package f3;

public final class b_2 extends e3.d_2 {
    public b_2(c_2 sequence) {
        super(sequence);
    }
}
