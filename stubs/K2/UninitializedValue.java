// Stand-in for kotlin.UNINITIALIZED_VALUE (the unset marker of a lazy value) under the name K2.UninitializedValue; hands on to the real one.
package K2;

public final class UninitializedValue {
    public static final Object MARKER = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private UninitializedValue() {
    }
}
