package app.browser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * The bookmark sheet's effect, keyed on its done flag: once the bookmark is saved, "收藏成功"
 * stays in view for a moment and then the sheet closes.
 */
public final class HeaderLoadEffect extends SuspendLambda implements functions.Function2 {
    public final TabManager browser;
    public final runtime.MutableState done;
    private int label;

    public HeaderLoadEffect(TabManager browser, runtime.MutableState done, Continuation continuation) {
        super(2, continuation);
        this.browser = browser;
        this.done = done;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HeaderLoadEffect(this.browser, this.done, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeaderLoadEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            if (!Boolean.TRUE.equals(this.done.getValue())) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (DelayKt.delay(800L, this) == suspended) {
                return suspended;
            }
        }
        this.browser.setPendingFile(null);
        return Unit.INSTANCE;
    }
}
