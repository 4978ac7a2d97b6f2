// Stand-in for kotlin.UNINITIALIZED_VALUE (the not-yet-computed marker of a lazy value) under a renamed name.
package core;

public final class TabListener {
    public static final TabListener INSTANCE = new TabListener();
}
