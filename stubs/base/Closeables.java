// Stand-in for an R8-merged class under a renamed name: the app's common parent of Pairing and Web (by kind), and
// kotlin.comparisons.ComparisonsKt.compareValues, which it hands on to.
package base;

public abstract class Closeables {
    public final int kind;

    public Closeables(int kind) {
        this.kind = kind;
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
