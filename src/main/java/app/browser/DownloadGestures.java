package app.browser;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pointer input of a download row: a horizontal drag moves the offset; released past 72 dp it
 * asks to delete the download (as the row's delete button does), and the row returns to rest.
 */
public final class DownloadGestures implements W2.e_2 {
    public final BrowserViewModel viewModel;
    public final DownloadEntry entry;
    public final runtime.ScrollState offset;

    public DownloadGestures(BrowserViewModel viewModel, DownloadEntry entry, runtime.ScrollState offset, Continuation continuation) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.offset = offset;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        runtime.MutableFloatState offset = (runtime.MutableFloatState) this.offset;
        kotlin.jvm.functions.Function0 onDragEnd = () -> {
            float density = this.viewModel.browser.activity.getResources().getDisplayMetrics().density;
            if (Math.abs(offset.getFloatValue()) > 72 * density) {
                new DownloadAction(this.viewModel, this.entry, 2).invoke();
            }
            offset.setFloatValue(0.0f);
            return Unit.INSTANCE;
        };
        return DragGestureDetectorKt.detectHorizontalDragGestures((PointerInputScope) scope, null, onDragEnd,
                new ResetOffsetAction(offset), new DialogContent(3, offset), (Continuation) continuation);
    }
}
