// Stand-in for the future of androidx.concurrent.futures.CallbackToFutureAdapter; a thin Guava AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class FutureResult extends AbstractFuture<Object> implements input.ImeAction {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
