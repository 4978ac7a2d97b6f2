// Stand-in for kotlin.SynchronizedLazyImpl (final in the library) under a renamed name; hands on to LazyKt.lazy.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements LazyValue {
    public final Lazy delegate;

    public SafeLazy(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
