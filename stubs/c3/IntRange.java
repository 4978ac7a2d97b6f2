// Stand-in for kotlin.ranges.IntRange (final in the library) under the name c3.IntRange; a subclass of the real
// kotlin.ranges.IntProgression whose iterator is a c3.c_2.
package c3;

public class IntRange extends kotlin.ranges.IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
