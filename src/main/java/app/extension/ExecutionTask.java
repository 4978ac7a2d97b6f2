/*
 * Runnable carrying seven untyped slots whose meaning depends on the constructor that built it.
 * Kind 0 calls an extension API on the ExtensionHost and posts either the result or the a.a_2.C
 * value to the reply target. Kind 1 handles one camera analysis frame: it wraps the image with a
 * new info record, samples the first plane into a width-by-height byte array at most once per 1.5
 * seconds, hands any decoded text to the UI thread, closes the image and completes the completer.
 */
package app.extension;

import B.I0_2;
import app.tabs.RunnableTask;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

import app.browser.FrameAnalyzer;
import app.browser.BrowserViewModel;

import re.inc.kongjing.browser.MainActivity;

import z.N_2;
import z.a0;

public final class ExecutionTask implements Runnable {
    public final int kind;
    /**
     * Both kinds reuse these slots with different types, so each branch of run must cast them in
     * the order its constructor stored them.
     */
    public final Object owner;
    public final Object input;
    public final Object extra;
    public final Object extraInput;
    public final Object sink;
    public final Object completer;
    public final Object label;

    /**
     * Slot layout for kind 1: owner is the analyzer config, input the source image, extra the
     * transform matrix, extraInput the image to wrap, label the crop rect, sink the callback and
     * completer the completer.
     */
    public ExecutionTask(z.C_2 create, N_2 image, Matrix croppingTransformMatrix, N_2 imageProxy, Rect cropRect, helpers.AnalyzerAdapter onImageCallback, D1.i_2 completer) {
        kind = 1;
        this.owner = create;
        this.input = image;
        this.extra = croppingTransformMatrix;
        this.extraInput = imageProxy;
        this.label = cropRect;
        this.sink = onImageCallback;
        this.completer = completer;
    }

    /**
     * Slot layout for kind 0: owner is the host, input the extension, extra the call source,
     * extraInput the JSON string, sink the args, completer the reply target and label the name.
     */
    public ExecutionTask(ExtensionHost host, app.extension3.InstalledExtension ext, app.extension3.CallSource spec, String json, JSONArray args, l2.ReplyTarget cb, String name) {
        kind = 0;
        owner = host;
        input = ext;
        extra = spec;
        extraInput = json;
        sink = args;
        completer = cb;
        label = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object failure;
        switch (this.kind) {
            case 0:
                ExtensionHost extensionHost = (ExtensionHost) this.owner;
                app.extension3.InstalledExtension extension = (app.extension3.InstalledExtension) this.input;
                app.extension3.CallSource source = (app.extension3.CallSource) this.extra;
                String str = (String) this.extraInput;

                try {
                    failure = extensionHost.callApi(extension, source, str, (JSONArray) this.sink);
                } catch (Throwable th) {
                    failure = a.a_2.C(th);
                }

                l2.ReplyTarget replyTarget = (l2.ReplyTarget) this.completer;
                // postReply receives either callApi's result or the a.a_2.C value of its
                // Throwable, so the reply target hears back in both cases.
                ExtensionHost.postReply(extensionHost, replyTarget, (String) this.label, failure);
                break;
            default:
                z.C_2 analyzerConfig = (z.C_2) this.owner;
                N_2 imageProxy = (N_2) this.input;
                Matrix matrix = (Matrix) this.extra;
                N_2 imageProxy2 = (N_2) this.extraInput;
                Rect rect = (Rect) this.label;
                helpers.AnalyzerAdapter exportHolder = (helpers.AnalyzerAdapter) this.sink;
                D1.i_2 completer = (D1.i_2) this.completer;
                // When c0 is false the frame is not processed, and the completer fails with a
                // "detached" error.
                if (analyzerConfig.c0) {
                    I0_2 tagBundle = imageProxy.k().a();
                    long timestamp = imageProxy.k().b();
                    // The third info value is 0 when O is set; otherwise it is L.
                    int i = analyzerConfig.O ? 0 : analyzerConfig.L;
                    z.f_2 imageInfo = new z.f_2(tagBundle, timestamp, i, matrix);
                    a0 wrappedImageProxy = new a0(imageProxy2, null, imageInfo);
                    if (!rect.isEmpty()) {
                        Rect cropRect = new Rect(rect);
                        // The crop rect is clipped to the P by Q image bounds. If it lies wholly
                        // outside them, it becomes empty.
                        if (!cropRect.intersect(0, 0, wrappedImageProxy.P, wrappedImageProxy.Q)) {
                            cropRect.setEmpty();
                        }
                        synchronized (wrappedImageProxy.N) {
                        }
                    }
                    FrameAnalyzer state = (FrameAnalyzer) exportHolder.delegate;
                    state.getClass();
                    int height = wrappedImageProxy.Q;
                    int width = wrappedImageProxy.P;
                    AtomicLong atomicLong = (AtomicLong) state.lastScanTime;
                    Activity activity = (MainActivity) state.activity;
                    jvm.BooleanRef flag = (jvm.BooleanRef) state.handled;
                    BrowserViewModel browserViewModel = (BrowserViewModel) state.viewModel;
                    try {
                        // Scan at most once every 1.5 seconds
                        if (System.currentTimeMillis() - atomicLong.get() >= 1500) {
                            z.N_2.PlaneProxy imagePlane = wrappedImageProxy.f()[0];
                            // Reads use absolute get(index), and duplicate() keeps the plane
                            // buffer's own position and limit untouched.
                            ByteBuffer byteBuffer = imagePlane.buffer().duplicate();
                            // One byte per pixel is taken from plane 0; for example, a 640 by 480
                            // frame gives 307200 bytes.
                            byte[] bitMatrix = new byte[(width * height)];

                            for (int idx = 0; idx < height; idx++) {
                                for (int id = 0; id < width; id++) {
                                    int rebuild = imagePlane.rowStride() * idx;
                                    // The source offset is row times rowStride plus column times
                                    // pixelStride, which skips row padding and interleaved bytes.
                                    // For example, with rowStride 704 and pixelStride 1, row 2
                                    // column 5 reads byte 1413.
                                    bitMatrix[idx * width + id] = byteBuffer.get(rebuild + imagePlane.pixelStride() * id);
                                }
                            }

                            String qr3 = C.Logger.decode(bitMatrix, width, height);

                            if (qr3 != null) {
                                // The timestamp is updated only on a successful decode, so frames
                                // that yield nothing keep being scanned without waiting.
                                atomicLong.set(System.currentTimeMillis());
                                activity.runOnUiThread(new RunnableTask(flag, browserViewModel, qr3, 10));
                            }
                        }
                    } finally {
                        // The image is closed even when sampling or decoding throws. In that case
                        // the exception propagates and the completer below is not reached.
                        wrappedImageProxy.close();
                    }

                    completer.a(null);
                } else {
                    completer.b(new K2.d_2("ImageAnalysis is detached"));
                }
                break;
        }
    }
}
