// Stand-in for kotlin.ranges.IntProgressionIterator under its minified name (M = hasNext, a() = nextInt);
// a subclass of c3.IntProgressionIterator.
package c3;

public final class c_2 extends IntProgressionIterator {
    public boolean M;

    public c_2(int first, int last, int step) {
        super(first, last, step);
        M = hasNext();
    }

    public int a() {
        return nextInt();
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        M = hasNext();
        return value;
    }
}
