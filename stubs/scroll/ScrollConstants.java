// Stand-in for the scroll default motion scale under a renamed name (value: no scaling).
package scroll;

public final class ScrollConstants {
    public static final float value = 1;
}
