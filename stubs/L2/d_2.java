// Stand-in for the iterator of kotlin's sequence class e3.n_2 under its minified name; an e3.d_2 over the sequence it wraps.
package L2;

public final class d_2 extends e3.d_2 {
    public d_2(e3.n_2 sequence) {
        super(sequence.a);
    }
}
