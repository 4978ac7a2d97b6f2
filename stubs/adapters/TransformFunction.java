// Stand-in for a function adapter in ProcessCameraProvider.getInstance: hands on to the function it wraps.
package adapters;

import com.google.common.base.Function;

public final class TransformFunction extends helpers.WrappedCallback {
    public TransformFunction(int kind, Function<Object, Object> delegate) {
        super(kind, delegate);
    }
}
