// Stand-in for kotlin.UnsafeLazyImpl (lazy(NONE); final in the library, filled in here by its fields) under a renamed name.
package core;

import kotlin.jvm.functions.Function0;

public final class LazyImpl implements LazyValue {
    public Object initializer;
    public Object value = TabListener.INSTANCE;

    @Override
    public Object getValue() {
        if (value == TabListener.INSTANCE) {
            value = ((Function0) initializer).invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != TabListener.INSTANCE;
    }
}
