package app.browser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * The downloads sheet's LaunchedEffect: refreshes the download list every second while the sheet
 * is shown, so progress and state follow the DownloadManager.
 */
public final class PollingLoop extends SuspendLambda implements W2.e_2 {
    public final BrowserViewModel viewModel;

    public PollingLoop(BrowserViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new PollingLoop(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new PollingLoop(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            this.viewModel.refreshDownloads();
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
