/*
 * Static helpers used across the app: context-element arithmetic, a one-direction box blur, grid
 * sampling through a perspective transform that fails with ScanNotFoundException, shortcut
 * pinning, main-thread checks, list index checks, packing pairs into longs, composable caching and
 * lazy-value factories. Most methods stand alone. boxBlur relies on accumulateRgb and pixelIndex,
 * unpackSize goes through packInts, and runOnMainThread and checkMainThread both rely on
 * isMainThread. No static fields are declared, so calls share no state beyond the objects passed
 * in. Subclasses must supply the two abstract event methods.
 */
package app.util;

import app.tabs.DeferrableSurface;
import app.tabs.HistoryStore;
import app.tabs.UseCaseInfo;

import compat.ComposableRestart;
import compat.PendingRequest;

import tasks.ExecutionContext;
import tasks.TaskExecutor;

import input.ImeAction;

import futures.CameraExecutor;
import futures.CombinedFuture;
import futures.TimeoutResolver;

import ui.CompatRequestHandler;

import core.LazyImpl;
import core.LazyValue;
import core.SafeLazy;
import core.TabListener;
import core.Unit;

import collections.CollectionUtils;
import collections.ListUtils;

import context.ContextCombiner;
import context.ContextElement;
import context.ContextKey;
import context.EmptyTaskContext;
import context.TaskContext;

import animation.DecaySpec;

import functions.Function0;
import functions.Function2;
import functions.UnaryFunction;

import jvm.Counter;
import jvm.Intrinsics;
import jvm.LambdaBase;

import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.graphics.drawable.IconCompat;

import platform.CompositionLocals;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

import barcode.BitGrid;
import barcode.FloatTokens;

import support.ExtensionRuntime;
import support.FrameRenderer;
import support.UseCaseDescriptor;
import support.GenericPoly;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.RestartScope;

import unit.ConstraintsUtils;
import unit.ContextDensity;
import unit.LinearScaleConverter;
import unit.ScreenDensity;

import fontscale.ScaleConverter;
import fontscale.ScaleConverters;

import layout.SpacerKt;

import shared.ErrorWrapper;

import strings.FileNameBuilder;

import shortcuts.ShortcutHelper;

import app.extension3.InstalledExtension;

import scan.ScanNotFoundException;

import dispatch.DispatchHelpers;

import coroutines.TaskContinuation;

import sequences.SequenceBuilder;

import lazylist.KeyIndexMap;

import scroll.ScrollConstants;

import gestures.DefaultFling;

import physics.OverlayHolder;

import geometry.GeometryConstants;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;

import text.TextLayout;
import text.TextLayoutInput;

import style.TextDirection;

import ranges.IntSpan;

import matching.PatternMatcher;

import events.EventData;

import concurrent.Logger;

public abstract class SharedHelpers {
    /**
     * Removing a key from a single element gives the empty context when the element carries that
     * key; otherwise the element is returned as is.
     */
    public static TaskContext minusKey(ContextElement element, ContextKey key) {
        Intrinsics.e(key, "key");
        return Intrinsics.a(element.getKey(), key) ? EmptyTaskContext.INSTANCE : element;
    }

    /** One pass of a box blur, along rows when {@code horizontal} is set, else along columns. */
    public static int[] boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        // Results go to a fresh array, so reads from pixels inside the sliding window never see
        // values already written in this pass.
        int[] newInts = new int[pixels.length];
        // Lines are rows when horizontal (length width, count height) and columns otherwise;
        // pixelIndex maps a (line, position) pair back into the flat row-major array, with width
        // as the stride.
        int lineLength = horizontal ? width : height;
        int lineCount = horizontal ? height : width;
        // The window holds the centre plus radius samples on each side; radius 2 gives 5 samples,
        // and each channel sum is divided by this count.
        int windowSize = (radius * 2) + 1;
        for (int line = 0; line < lineCount; line++) {
            Counter red = new Counter();
            Counter green = new Counter();
            Counter blue = new Counter();
            // Primes the window with positions -radius..radius. pixelIndex clamps positions
            // outside the line, so edge pixels are counted repeatedly. A negative radius skips
            // priming.
            int offset = -radius;
            if (offset <= radius) {
                while (true) {
                    accumulateRgb(red, green, blue, pixels[pixelIndex(horizontal, line, width, lineLength, offset)], 1);
                    if (offset == radius) {
                        break;
                    }
                    offset++;
                }
            }
            for (int position = 0; position < lineLength; position++) {
                // Alpha is forced opaque, and each channel is the integer mean of its window sum;
                // e.g. red values 10, 20 and 30 with radius 1 give 60 / 3 = 20.
                newInts[pixelIndex(horizontal, line, width, lineLength, position)] = ((red.value / windowSize) << 16) | 0xff000000 | ((green.value / windowSize) << 8) | (blue.value / windowSize);
                // Slides the window one step by dropping the oldest sample (position - radius) and
                // adding the next (position + radius + 1), both clamped, so each output costs
                // constant work whatever the radius.
                accumulateRgb(red, green, blue, pixels[pixelIndex(horizontal, line, width, lineLength, position - radius)], -1);
                accumulateRgb(red, green, blue, pixels[pixelIndex(horizontal, line, width, lineLength, position + radius + 1)], 1);
            }
        }
        return newInts;
    }

    /**
     * Adds (factor 1) or subtracts (factor -1) the 8-bit red, green and blue channels of an ARGB
     * int into the running sums; alpha is ignored.
     */
    public static final void accumulateRgb(Counter red, Counter green, Counter blue, int color, int factor) {
        red.value += ((color >>> 16) & 0xff) * factor;
        green.value += ((color >>> 8) & 0xff) * factor;
        blue.value += (color & 0xff) * factor;
    }

    /** Index into the pixel array, with the position clamped to the line. */
    public static final int pixelIndex(boolean horizontal, int line, int stride, int length, int position) {
        if (horizontal) {
            // Clamping repeats the edge pixel; e.g. position -2 on a row of length 10 reads that
            // row's index 0. Rows index as line * stride + position, columns as position * stride
            // + line.
            return ErrorWrapper.coerceIn(position, 0, length - 1) + (line * stride);
        }
        return (ErrorWrapper.coerceIn(position, 0, length - 1) * stride) + line;
    }

    /**
     * Adding onto the empty context yields the element alone; otherwise the context is folded with
     * the element as the starting value, combined by a ContextCombiner.
     */
    public static TaskContext plus(ContextElement element, TaskContext context) {
        Intrinsics.e(context, "context");
        return context == EmptyTaskContext.INSTANCE ? element : (TaskContext) context.fold(element, new ContextCombiner(1));
    }

    /**
     * Copies the reader in 8192-char chunks until read returns a negative count at end of stream.
     * The reader is not closed here, and an IOException from read propagates.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        int read = reader.read(buffer);
        while (read >= 0) {
            stringWriter.write(buffer, 0, read);
            read = reader.read(buffer);
        }
        String text = stringWriter.toString();
        Intrinsics.d(text, "toString(...)");
        return text;
    }

    /**
     * Builds a ShortcutInfo from the descriptor's context, id, label, intents, optional icon and
     * extras, then asks the system ShortcutManager to pin it with no callback intent; the result
     * is whether the request was accepted.
     */
    public static boolean requestPinShortcut(Context context, UseCaseDescriptor shortcut) {
        int sdk = Build.VERSION.SDK_INT;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        ShortcutInfo.Builder labeledBuilder = new ShortcutInfo.Builder((Context) shortcut.context, (String) shortcut.id).setShortLabel((String) shortcut.label);
        Intent[] intents = (Intent[]) shortcut.intents;
        ShortcutInfo.Builder builder = labeledBuilder.setIntents(intents);
        IconCompat iconCompat = (IconCompat) shortcut.icon;
        if (iconCompat != null) {
            builder.setIcon(iconCompat.c((Context) shortcut.context));
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setLongLabel(null);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage(null);
        }
        builder.setRank(0);
        PersistableBundle persistableBundle = (PersistableBundle) shortcut.extras;
        if (persistableBundle != null) {
            builder.setExtras(persistableBundle);
        }
        // On API 29 and up the builder goes to PendingRequest.applyApi29. Below that, the
        // descriptor's extras field is created if absent and given "extraLongLived" = false, which
        // changes the descriptor itself, and the bundle is set on the builder again.
        if (sdk >= 29) {
            PendingRequest.applyApi29(builder);
        } else {
            if (((PersistableBundle) shortcut.extras) == null) {
                shortcut.extras = new PersistableBundle();
            }
            ((PersistableBundle) shortcut.extras).putBoolean("extraLongLived", false);
            builder.setExtras((PersistableBundle) shortcut.extras);
        }
        if (sdk >= 33) {
            ShortcutHelper.applyApi33(builder);
        }
        return shortcutManager.requestPinShortcut(builder.build(), null);
    }

    /**
     * NaN is rejected. Other values follow Math.round: halves round up (2.5 to 3, -2.5 to -2), and
     * infinities or out-of-range values saturate to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Runs synchronously when already on the main thread. Otherwise the runnable is posted to a
     * Handler on the main looper, and checkState fails if post returns false, e.g. when the looper
     * is quitting.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            AppUtils.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * For each output row, places sample points at the centres of dimensionX cells and maps them
     * through the transform. Points lying just past the image edge are snapped onto it, and the
     * image bit at each mapped point is read into a dimensionX by dimensionY grid. Non-positive
     * dimensions throw ScanNotFoundException.
     */
    public static BitGrid sampleGrid(BitGrid image, int dimensionX, int dimensionY, FloatTokens transform) throws ScanNotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw ScanNotFoundException.getInstance();
        }
        BitGrid bits = new BitGrid(dimensionX, dimensionY);
        // points holds interleaved x, y pairs, so its length is twice the cell count.
        int pointsLength = dimensionX * 2;
        float[] points = new float[pointsLength];
        for (int y = 0; y < dimensionY; y++) {
            float rowCenter = y + 0.5f;
            for (int x = 0; x < pointsLength; x += 2) {
                points[x] = (x / 2) + 0.5f;
                points[x + 1] = rowCenter;
            }
            int last = pointsLength - 1;
            for (int x = 0; x < last; x += 2) {
                float pointX = points[x];
                int yIndex = x + 1;
                float pointY = points[yIndex];
                // Projective mapping: both coordinates are divided by the same denominator a13*x +
                // a23*y + a33, with a31 and a32 as the translation terms.
                float denominator = (transform.a13 * pointX) + (transform.a23 * pointY) + transform.a33;
                points[x] = ((pointY * transform.a21) + (transform.a11 * pointX) + transform.a31) / denominator;
                points[yIndex] = ((pointY * transform.a22) + (transform.a12 * pointX) + transform.a32) / denominator;
            }
            int width = image.width;
            int height = image.height;
            // Nudge points lying just outside the image back onto its edge, from the start...
            boolean nudged = true;
            // A truncated coordinate of -1, width or height is snapped onto the edge, and anything
            // further out aborts the scan. E.g. with width 100, x = 100.3 truncates to 100 and
            // becomes 99, while x = 101 throws. The pass continues only while points keep needing
            // a snap.
            for (int x = 0; x < last && nudged; x += 2) {
                int pixelX = (int) points[x];
                int pixelY = (int) points[x + 1];
                if (pixelX < -1 || pixelX > width || pixelY < -1 || pixelY > height) {
                    throw ScanNotFoundException.getInstance();
                }
                if (pixelX == -1) {
                    points[x] = 0.0f;
                    nudged = true;
                } else if (pixelX == width) {
                    points[x] = width - 1;
                    nudged = true;
                } else {
                    nudged = false;
                }
                if (pixelY == -1) {
                    points[x + 1] = 0.0f;
                    nudged = true;
                } else if (pixelY == height) {
                    points[x + 1] = height - 1;
                    nudged = true;
                }
            }
            // ...and from the end.
            boolean nudgedFromEnd = true;
            // The same check, walking back from the last pair, so a row clipped at both ends is
            // repaired. Interior points are left to the read below.
            for (int x = pointsLength - 2; x >= 0 && nudgedFromEnd; x -= 2) {
                int pixelX = (int) points[x];
                int pixelY = (int) points[x + 1];
                if (pixelX < -1 || pixelX > width || pixelY < -1 || pixelY > height) {
                    throw ScanNotFoundException.getInstance();
                }
                if (pixelX == -1) {
                    points[x] = 0.0f;
                    nudgedFromEnd = true;
                } else if (pixelX == width) {
                    points[x] = width - 1;
                    nudgedFromEnd = true;
                } else {
                    nudgedFromEnd = false;
                }
                if (pixelY == -1) {
                    points[x + 1] = 0.0f;
                    nudgedFromEnd = true;
                } else if (pixelY == height) {
                    points[x + 1] = height - 1;
                    nudgedFromEnd = true;
                }
            }
            // An out-of-range read from the image becomes ScanNotFoundException rather than
            // escaping as an array error.
            for (int x = 0; x < pointsLength; x += 2) {
                try {
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        bits.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    throw ScanNotFoundException.getInstance();
                }
            }
        }
        return bits;
    }

    /**
     * Creates the block's continuation bound to receiver and completion, intercepts it and resumes
     * it with Unit. If starting throws, completion is resumed with the failure before the
     * throwable is rethrown, so the caller and completion both see it.
     */
    public static void executeWithErrorReport(Function2 block, TaskContinuation receiver, TaskContinuation completion) {
        try {
            DispatchHelpers.resumeCancellable(ErrorWrapper.intercepted(ErrorWrapper.createUnintercepted(receiver, completion, block)), Unit.a);
        } catch (Throwable th) {
            completion.resumeWith(ErrorWrapper.createFailure(th));
            throw th;
        }
    }

    /**
     * Each surface's future is wrapped by CameraExecutor.nonCancelling. The wrapped futures are
     * combined into one CombinedFuture, given a 5000 ms TimeoutResolver on scheduler, and then
     * chained into a UseCaseInfo step run on executor with the surface list.
     */
    public static ImeAction createRequestFlow(List surfaces, TaskExecutor executor, ExecutionContext scheduler) {
        ArrayList futures = new ArrayList();
        Iterator iterator = surfaces.iterator();
        while (iterator.hasNext()) {
            futures.add(CameraExecutor.nonCancelling(((DeferrableSurface) iterator.next()).c()));
        }
        return Logger.toFuture(new UseCaseInfo(Logger.toFuture(new TimeoutResolver(new CombinedFuture(new ArrayList(futures), false, AppUtils.getSharedAppInstance()), scheduler, 5000L)), executor, surfaces, 0));
    }

    /**
     * Splits packed into its high and low 32-bit halves and repacks them with packInts, so the
     * result keeps the same bit layout as the input.
     */
    public static final long unpackSize(long packed) {
        return packInts((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    /**
     * Places a Spacer whose modifier is the given one combined with onDraw. dirty takes 4 or 2
     * from the modifier test and 32 or 16 from the onDraw test, merged with changed. The body is
     * skipped (composer.P() runs) only when dirty & 19 is exactly 18 and composer.B() is true. A
     * non-null scope from composer.t() gets a ComposableRestart holding changed, modifier and
     * onDraw.
     */
    public static final void ImageComposable(CompatRequestHandler modifier, UnaryFunction onDraw, Composer composer, int changed) {
        composer.V(-932836462);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(onDraw) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.B()) {
            SpacerKt.b(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        } else {
            composer.P();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.block = new ComposableRestart(changed, 1, modifier, onDraw);
        }
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads. Masking to 32 bits stops sign extension of the second value
        // from spilling into the high half; e.g. second = -1.0f stays in the low 32 bits.
        long firstBits = Float.floatToRawIntBits(first);
        int marker = GeometryConstants.marker;
        return ((firstBits & 4294967295L) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /**
     * Reads display density and font scale from resources. It uses the ScaleConverters converter
     * for that scale when one exists, else a linear converter with the same factor.
     */
    public static final ContextDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        ScaleConverter converter = ScaleConverters.forScale(fontScale);
        if (converter == null) {
            converter = new LinearScaleConverter(fontScale);
        }
        return new ContextDensity(displayMetrics.density, fontScale, converter);
    }

    /** Packs two ints into one long, the first in the high 32 bits. */
    public static final long packInts(int first, int second) {
        // Masking second to 32 bits keeps a negative value from setting the high half; e.g.
        // packInts(1, -1) is 0x00000001FFFFFFFF.
        return (second & 4294967295L) | ((long) first << 32);
    }

    /**
     * Valid indices are 0..size-1, so an empty list rejects every index.
     */
    public static final void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Checks a half-open range: fromIndex == toIndex (empty) passes, and toIndex may equal size.
     * Order is checked first, so (5, 3) reports misordering even if 5 exceeds size.
     */
    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(GenericPoly.concat(fromIndex, "fromIndex (", ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * When start >= end the result is 0 if reversed, else end - start. Otherwise, e.g. start 10
     * and end 20: not reversed, value 15 returns 15 - 10 = 5 from the first branch; reversed,
     * value 12 skips both checks and returns 12 - 10 = 2.
     */
    public static final int clampScrollDelta(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            return reversed ? 0 : end - start;
        }
        if (!reversed ? start <= value : end - start > value) {
            return reversed ? value : value - start;
        }
        if (reversed ? start > value : end - start <= value) {
            return reversed ? end - start : 0;
        }
        return reversed ? value - start : value;
    }

    public static void checkMainThread() {
        // Fails through AppUtils.checkState when called off the main looper's thread.
        AppUtils.checkState("Not in application's main thread", isMainThread());
    }

    public static void checkRadix(int radix) {
        // Accepts radix 2 through 36 inclusive, the range Character.digit and Character.forDigit
        // support; anything else throws IllegalArgumentException.
        if (2 <= radix && radix < 37) {
            return;
        }
        throw new IllegalArgumentException(FileNameBuilder.wrap(radix, "radix ", " was not in valid range ").append(new IntSpan(2, 36, 1)).toString());
    }

    /**
     * An empty list gets a new FrameRenderer, a single callback is returned unwrapped, and two or
     * more are wrapped together in an ExtensionRuntime.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new FrameRenderer();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return new ExtensionRuntime(callbacks);
    }

    /**
     * Gathers every "matches" string from the manifest's content scripts, merges them with the
     * extension's granted hosts, and returns true at the first pattern PatternMatcher accepts for
     * url. With no patterns the result is false.
     */
    public static boolean matchesUrl(InstalledExtension extension, String url) {
        Intrinsics.e(extension, "e");
        Intrinsics.e(url, "url");
        Iterable scripts = extension.manifest.getContentScripts();
        ArrayList patterns = new ArrayList();
        Iterator iterator = scripts.iterator();
        while (iterator.hasNext()) {
            ListUtils.addAllTo(AppUtils.optStringList((JSONObject) iterator.next(), "matches"), patterns);
        }
        LinkedHashSet hosts = CollectionUtils.union(extension.grantedHosts, patterns);
        if (!hosts.isEmpty()) {
            Iterator hostIterator = hosts.iterator();
            while (hostIterator.hasNext()) {
                if (PatternMatcher.matches((String) hostIterator.next(), url, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Subclasses supply both event hooks; nothing in this class calls them.
     */
    public abstract boolean handleEvent(EventData event);

    public abstract Object produceValue(EventData event);

    /**
     * Returns the value stored for key, or null when config has no entry.
     */
    public static final Object value(SemanticsConfig config, SemanticsKey key) {
        Object obj = config.values.get(key);
        return obj == null ? null : obj;
    }

    /**
     * Case-insensitive matching compares the upper-case forms, then the lower-case forms of those,
     * which also catches characters whose upper-case forms differ but whose lower-case forms
     * agree.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static boolean isWhitespaceChar(char c) {
        // Either test is enough, so no-break spaces, which are space chars but not Java
        // whitespace, count as whitespace.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The width bound is taken from constraints only under soft wrap or overflow mode 2 with a
     * bounded width; otherwise it is unbounded. If min and max width differ, the intrinsic width
     * in pixels is clamped between them. Width is capped at 262142, height at
     * ErrorWrapper.maxAllowedForSize for that width, and min width and min height are rebuilt as
     * 0.
     */
    public static final long constrainSize(long constraints, boolean softWrap, int overflow, float intrinsicWidth) {
        int maxWidth;
        if ((softWrap || overflow == 2) && ConstraintsUtils.hasBoundedWidth(constraints)) {
            maxWidth = ConstraintsUtils.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (ConstraintsUtils.minWidth(constraints) != maxWidth) {
            maxWidth = ErrorWrapper.coerceIn(HistoryStore.toPixels(intrinsicWidth), ConstraintsUtils.minWidth(constraints), maxWidth);
        }
        int maxHeight = ConstraintsUtils.maxHeight(constraints);
        int minWidth = Math.min(0, 262142);
        int cappedWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            cappedWidth = Integer.MAX_VALUE;
        } else {
            cappedWidth = Math.min(maxWidth, 262142);
        }
        int allowedHeight = ErrorWrapper.maxAllowedForSize(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        int cappedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(allowedHeight, maxHeight) : Integer.MAX_VALUE;
        return ErrorWrapper.createConstraints(minWidth, cappedWidth, Math.min(allowedHeight, 0), cappedHeight);
    }

    public static boolean isMainThread() {
        // The current thread is compared by identity with the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static final int findIndexByKey(int index, KeyIndexMap keys, Object key) {
        // A null key or empty map keeps the given index. A key still sitting at that index is kept
        // without a search; otherwise the key's current index is looked up, e.g. a key moved from
        // 3 to 5 gives 5. A key not found falls back to index.
        if (key == null || keys.size() == 0) {
            return index;
        }
        if (index < keys.size() && key.equals(keys.keyAt(index))) {
            return index;
        }
        int found = keys.indexOf(key);
        return found == -1 ? index : found;
    }

    public static DefaultFling rememberCacheState(Composer composer) {
        // Two cached objects are read in turn: first a DecaySpec built from the local density,
        // then a DefaultFling over it. Each is rebuilt and stored through d0 when its slot holds
        // ComposerDefaults.EMPTY or when the check before it returns true. The DecaySpec is
        // settled before the fling that wraps it.
        float scrollValue = ScrollConstants.value;
        ScreenDensity density = (ScreenDensity) composer.k(CompositionLocals.localDensity);
        boolean densityChanged = composer.c(density.density());
        Object decayCache = composer.K();
        if (densityChanged || decayCache == ComposerDefaults.EMPTY) {
            decayCache = new DecaySpec(new OverlayHolder(density));
            composer.d0(decayCache);
        }
        DecaySpec decaySpec = (DecaySpec) decayCache;
        boolean decayChanged = composer.f(decaySpec);
        Object flingCache = composer.K();
        if (decayChanged || flingCache == ComposerDefaults.EMPTY) {
            flingCache = new DefaultFling(decaySpec);
            composer.d0(flingCache);
        }
        return (DefaultFling) flingCache;
    }

    public static SequenceBuilder createHolder(Function2 block) {
        // The builder's nextStep is the block's unintercepted continuation, with the builder
        // acting as both receiver and completion.
        SequenceBuilder builder = new SequenceBuilder();
        builder.nextStep = ErrorWrapper.createUnintercepted(builder, builder, block);
        return builder;
    }

    /**
     * A single element answers for its own key only: itself on a match, otherwise null.
     */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        Intrinsics.e(key, "key");
        if (Intrinsics.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static LazyValue lazyImpl(Function0 initializer) {
        // The new LazyImpl starts with TabListener.INSTANCE as its value marker and keeps the
        // initializer for later evaluation.
        TabListener uninitialized = TabListener.INSTANCE;
        LazyImpl lazy = new LazyImpl();
        lazy.initializer = (LambdaBase) initializer;
        lazy.value = uninitialized;
        return lazy;
    }

    public static final TextDirection getBoundsAt(TextLayout layout, int offset) {
        // If the character at offset shares a line with the character before or after it, the bidi
        // run direction at offset is used. Empty text, or a character alone on its line, falls
        // back to the paragraph direction.
        TextLayoutInput input = layout.input;
        if (input.annotated.text.length() != 0) {
            int line = layout.lineForOffset(offset);
            if ((offset != 0 && line == layout.lineForOffset(offset - 1)) || (offset != input.annotated.text.length() && line == layout.lineForOffset(offset + 1))) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /** Last value reachable from {@code start} towards {@code end} in steps of {@code step}. */
    public static final int nearestStepAligned(int start, int end, int step) {
        // Returns the last term of start, start + step, ... that does not pass end. E.g. start 0,
        // end 10, step 3: remainders 1 and 0 differ by 1, giving 9. Adding step to negative
        // remainders keeps them in 0..step-1, so negative bounds work too.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int difference = (endMod - startMod) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Mirrors the positive case; e.g. start 10, end 0, step -3: remainders 1 and 0
                // give 0 + 1 = 1, the last term of 10, 7, 4, 1. An empty progression returns end.
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int difference = (startMod - endMod) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        return end;
    }

    public static SafeLazy createLazy(Function0 initializer) {
        // The initializer must be non-null before it is wrapped in a SafeLazy.
        Intrinsics.e(initializer, "initializer");
        return new SafeLazy(initializer);
    }
}
