/*
 * Opens the camera inside a Runnable. After a camera permission check it waits for the camera
 * provider, builds a preview tied to the given PreviewView and an image analysis stage that hands
 * frames to a FrameAnalyzer on the given executor, then binds both to the activity's lifecycle.
 * The provider, preview and analysis are stored into the shared ObjectRefs, so code holding those
 * refs can reach them later. The BooleanRef is checked first and is also handed to FrameAnalyzer.
 * Failures are captured rather than thrown, and the failure path writes a user-visible message
 * into errorMessage.
 */
package app.browser;

import android.os.Trace;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import re.inc.kongjing.browser.MainActivity;

public final class CameraStartTask implements Runnable {
    public final jvm.BooleanRef cameraHolder;
    public final MainActivity activity;
    public final concurrent.ListenableFuture providerFuture;
    public final jvm.ObjectRef providerRef;
    public final jvm.ObjectRef previewRef;
    public final jvm.ObjectRef analysisRef;
    public final ExecutorService executor;
    public final cameraview.PreviewView renderParams;
    public final AtomicLong attemptCounter;
    public final BrowserViewModel callback;
    public final runtime.MutableState errorMessage;

    public CameraStartTask(jvm.BooleanRef cameraHolder, runtime.RuntimeHandle lifecycleOwner,
                    MainActivity activity, concurrent.ListenableFuture providerFuture,
                    jvm.ObjectRef providerRef, jvm.ObjectRef previewRef, jvm.ObjectRef analysisRef,
                    ExecutorService executor, cameraview.PreviewView renderParams,
                    AtomicLong attemptCounter, BrowserViewModel callback,
                    runtime.MutableState errorMessage) {
        this.cameraHolder = cameraHolder;
        this.activity = activity;
        this.providerFuture = providerFuture;
        this.providerRef = providerRef;
        this.previewRef = previewRef;
        this.analysisRef = analysisRef;
        this.executor = executor;
        this.renderParams = renderParams;
        this.attemptCounter = attemptCounter;
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override public void run() {
        jvm.BooleanRef holder = cameraHolder;
        MainActivity act = activity;
        concurrent.ListenableFuture provFuture = providerFuture;
        jvm.ObjectRef provRef = providerRef;
        jvm.ObjectRef prevRef = previewRef;
        jvm.ObjectRef analRef = analysisRef;
        ExecutorService exec = executor;
        cameraview.PreviewView renderParams = this.renderParams;
        AtomicLong attempt = attemptCounter;
        BrowserViewModel callback = this.callback;
        runtime.MutableState errMsg = errorMessage;
        // Returns at once when the shared flag is already set; FrameAnalyzer receives the same
        // ref.
        if (holder.element) return;
        Object res;
        try {
            // A result other than 0 (granted) throws here and is caught below like any other
            // failure, ending in the same error message.
            if (compat.Closeables.checkSelfPermission(act, "android.permission.CAMERA") != 0) {
                throw new IllegalStateException("Check failed.");
            }
            // get() blocks this thread until the provider future completes; a failed or
            // interrupted future throws into the catch below.
            lifecycle.ProcessCameraProvider provider = (lifecycle.ProcessCameraProvider) provFuture.get();
            // Stored before binding, so the ref holds the provider even if a later step fails.
            provRef.element = provider;
            builders.UseCaseBuilder previewBuilder = new builders.UseCaseBuilder(6);
            cameraconfig.PreviewConfig previewConfig = new cameraconfig.PreviewConfig(cameraconfig.OptionsBundle.from(previewBuilder.mutableConfig));
            cameraconfig.ImageOutputConfig.validateConfig(previewConfig);
            camera.Preview preview = new camera.Preview(previewConfig);
            // The executor is set before the surface provider is attached, so the provider is
            // invoked on the default executor.
            preview.surfaceProviderExecutor = camera.Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            preview.setSurfaceProvider(renderParams.getSurfaceProvider());
            prevRef.element = preview;
            builders.UseCaseBuilder analysisBuilder = new builders.UseCaseBuilder(4);
            analysisBuilder.mutableConfig.insertOption(cameraconfig.ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
            cameraconfig.ImageAnalysisConfig analysisConfig = new cameraconfig.ImageAnalysisConfig(cameraconfig.OptionsBundle.from(analysisBuilder.mutableConfig));
            cameraconfig.ImageOutputConfig.validateConfig(analysisConfig);
            camera.ImageAnalysis analysis = new camera.ImageAnalysis(analysisConfig);
            analRef.element = analysis;
            FrameAnalyzer analyzer = new FrameAnalyzer(attempt, act, holder, callback);
            // Locks are taken outer then inner while the analyzer and executor are swapped in; the
            // stage is set active and notified only on the first subscription, when
            // subscribedAnalyzer was still null.
            synchronized (analysis.analysisLock) {
                camera.ImageAnalysisAbstractAnalyzer abstractAnalyzer = analysis.abstractAnalyzer;
                helpers.AnalyzerAdapter adapter = new helpers.AnalyzerAdapter(13, analyzer);
                synchronized (abstractAnalyzer.analyzerLock) {
                    abstractAnalyzer.subscribedAnalyzer = adapter;
                    abstractAnalyzer.userExecutor = exec;
                }
                if (analysis.subscribedAnalyzer == null) {
                    analysis.state = 1;
                    analysis.notifyActive();
                }
                analysis.subscribedAnalyzer = analyzer;
            }
            camera.CameraSelector selector = camera.CameraSelector.DEFAULT_BACK_CAMERA;
            jvm.Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
            provider.getClass();
            // Probes for a back camera: select throws IllegalArgumentException when no camera
            // matches, leaving has false, and the trace section is closed in finally either way.
            Trace.beginSection(tracing.Logger.traceSectionName("CX:hasCamera"));
            boolean has = false;
            try {
                camera.CameraX cameraX = provider.cameraX;
                jvm.Intrinsics.checkNotNull(cameraX);
                selector.select(cameraX.cameraRepository.getCameras());
                has = true;
            } catch (IllegalArgumentException ignored) {
            } finally {
                Trace.endSection();
            }
            // Fall back to the front camera when no back camera is available
            selector = has ? camera.CameraSelector.DEFAULT_BACK_CAMERA : camera.CameraSelector.DEFAULT_FRONT_CAMERA;
            jvm.Intrinsics.checkNotNull(selector);
            // Binding ties preview and analysis to the activity's lifecycle; on success the
            // returned value becomes res.
            res = provider.bindToLifecycle(act, selector, preview, analysis);
        } catch (Throwable th) {
            // Any throwable, including the permission check and a missing camera, becomes a
            // failure value instead of escaping run().
            res = support.ErrorWrapper.createFailure(th);
        }
        // errorMessage is written only on this path; a successful bind leaves it untouched.
        if (K2.Result.a(res) != null) {
            errMsg.setValue("无法打开相机，请检查相机是否可用");
        }
    }

}
