package app.browser;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.atomic.AtomicLong;

import app.extension.ExecutionTask;
import re.inc.kongjing.browser.MainActivity;

/**
 * The QR scanner's analyzer. Each camera frame is scanned by ExecutionTask kind 1, which reads the
 * four fields below: the time of the last decode, the activity, the scanner's closed flag and the
 * view model that gets the result.
 */
public final class FrameAnalyzer implements camera.ImageAnalysis.Analyzer {
    public final Object lastScanTime;
    public final Object activity;
    public final Object handled;
    public final Object viewModel;

    public FrameAnalyzer(AtomicLong lastScanTime, MainActivity activity, jvm.BooleanRef handled, BrowserViewModel viewModel) {
        this.lastScanTime = lastScanTime;
        this.activity = activity;
        this.handled = handled;
        this.viewModel = viewModel;
    }

    @Override
    public void analyze(z.N_2 image) {
        z.C_2 attached = new z.C_2();
        attached.c0 = true;
        D1.i_2 done = new D1.i_2(new futures.FutureResult());
        new ExecutionTask(attached, image, new Matrix(), image, new Rect(), new helpers.AnalyzerAdapter(13, this), done).run();
    }
}
