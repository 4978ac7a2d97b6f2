// Stand-in for the function adapters in ProcessCameraProvider.getInstance: hands on to the function it wraps.
package helpers;

import com.google.common.base.Function;

public class WrappedCallback implements Function<Object, Object> {
    private final Function<Object, Object> delegate;

    public WrappedCallback(int kind, Function<Object, Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object input) {
        return delegate.apply(input);
    }
}
