// Stand-in for kotlin.Pair (final in the library, and read here by its fields) under a renamed name.
package app.lang;

/**
 * Lacks kotlin.Pair's value equals and hashCode.
 */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }
}
