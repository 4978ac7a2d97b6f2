// Stand-in for the Compose runtime's Composer.Empty / structuralEqualityPolicy under the minified name; EMPTY and P are its two values.
package s0;

public final class P_2 implements runtime.Marker, runtime.EmptySlot {
    public static final P_2 EMPTY = new P_2();
    public static final P_2 P = new P_2();
}
