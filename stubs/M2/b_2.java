// Stand-in for kotlin.collections.builders.ListBuilder (final in the library) under its minified name: a growable list.
package M2;

/**
 * A plain ArrayList here; kotlin's ListBuilder turns read-only once built.
 */
public class b_2 extends java.util.ArrayList {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
