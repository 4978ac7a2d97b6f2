// Stand-in for the resolver of CameraX's DeferrableSurfaces.surfaceListWithTimeout under the name the code uses:
// the surfaces once all are ready, or an empty list when getting them failed.
package app.tabs;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class UseCaseInfo implements concurrent.FutureAdapter.Resolver {
    private final ListenableFuture<Object> surfaces;
    private final Executor executor;

    /**
     * Ignores deferrableSurfaces and kind and sets no timeout; CameraX's surfaceListWithTimeout
     * fails once its timeout passes.
     */
    public UseCaseInfo(ListenableFuture<Object> surfaces, Executor executor, List<?> deferrableSurfaces, int kind) {
        this.surfaces = surfaces;
        this.executor = executor;
    }

    @Override
    public Object attachCompleter(concurrent.Completer completer) {
        Futures.addCallback(surfaces, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                completer.set(Collections.emptyList());
            }
        }, executor);
        return "surface list";
    }
}
