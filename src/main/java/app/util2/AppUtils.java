/*
 * Static helpers for a browser app, plus two abstract hooks for building intents and reading their
 * results. The plain helpers cover lazily created shared objects, packing two floats into a long
 * and interpolating them, reading JSON arrays, text spans and input-method text, argument checks,
 * emoji font lookup, camera choice and parsing incoming shared messages. The render methods are
 * Compose functions driven through a Composer. Each opens a restart group, skips its body when the
 * composer reports nothing changed, emits layout nodes in a fixed order and registers a restart
 * lambda so it can run again alone. Some helpers feed others: toList backs both JSON list readers,
 * setInitialSurroundingText ends in putSurroundingText, renderSettingsSection builds rows with
 * renderMenuItem, and renderBitmap hands off to renderImageBox. Checked exceptions are passed on
 * unwrapped through rethrowUnchecked.
 */
package app.util2;

import activity.OnBackPressedOwner;
import activity.ResultCallback;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import annotated.AnnotationRange;
import annotated.AnnotationUtils;
import annotated.FloatTokens;
import annotated.LinkAnnotation;

import backhandler.BackCallback;
import backhandler.BackHandlerRestart;
import backhandler.BackOwners;

import kotlin.Result.Failure;
import base.UnitValue;
import base.ValuePair;

import box.BoxRestart;
import box.FrameRenderer;

import bridge.PinnableRestart;

import app.browser.BackEntry;
import app.browser.BrowserActionLambda2;
import app.browser.BrowserViewModel;
import app.browser.ActionButtons;
import app.browser.ComposableLambda;
import app.browser.DialogContent;
import app.browser.DownloadAction;
import app.browser.SectionContent;
import app.browser.DownloadEntry;
import app.browser.DownloadGestures;
import app.browser.DeferredAction;
import app.browser.MenuLambdas;
import app.browser.OffsetLambda;
import app.browser.BrowserMessage;
import app.browser.PageInfoContent;
import app.browser.PermissionAction;
import app.browser.PollingLoop;
import app.browser.ScriptCallback;
import app.browser.TabManager;
import app.browser.CommandHandler;
import app.browser.TabState;
import app.browser.ZoomOrTabTask;

import app.history.ClosedPage;
import app.history.IncomingItem;
import app.history.UrlUtils;

import bundle.ParcelCompat;

import camera.CameraException;
import camera.CameraProvider;

import collections.IterableUtils;
import collections.ListsKt;
import collections.ReplaceMode;

import containers.Arrangements;
import containers.BoxPolicies;
import containers.ColumnPolicies;
import containers.ColumnPolicy;
import containers.InsetsPadding;
import containers.RowModifiers;
import containers.RowPolicies;
import containers.RowPolicy;

import contract.SyncResult;

import core.Clock;
import core.Closeables;
import core.ExecutionContext;
import core.Scheduler;
import core.Ticker;

import emoji.EmojiConfig;
import emoji.EmojiFontLoader;
import emoji.SignatureReaderApi28;

import flow.BindingHolder;

import fonts.EmojiFontRequest;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;

import graphics.AndroidBitmap;
import graphics.DownloadReceiver;
import graphics.ShapeSpec;
import graphics.TintFilter;
import graphics.TintFilterSpec;

import helpers.ErrorWrapper;

import image.ModifierLambda;
import image.SessionCallback;
import image.TagLambda;

import inputcompat.EditorInfoHelper30;

import intrinsics.NullChecks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import layout.ContentScaling;
import layout.ContentScalings;
import layout.MeasureStrategy;
import layout.PinnableLocals;

import lazylayout.IndexedInterval;
import lazylayout.PinnableItem;
import lazylayout.StateHolder;

import material.AppTheme;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.Divider;
import material.LocalTheme;
import material.Scaffold;
import material.Slider;
import material.Surface;
import material.Text;

import app.util.SharedHelpers;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdaters;

import org.json.JSONArray;
import org.json.JSONObject;

import painter.BitmapImagePainter;
import painter.ImagePainter;

import platform.PinnedItemDisposer;

import pointer.PointerInputs;

import ranges.FloatRange;
import ranges.IndexIterator;
import ranges.IndexRange;

import re.inc.kongjing.browser.MainActivity;


import runtime.ComposeState;
import runtime.Composer;
import runtime.CompositionData;
import runtime.Effects;
import runtime.ImeAction;
import runtime.LocalValueMap;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.ScrollState;
import runtime.StateMutationPolicy;
import runtime.StateSlot;
import runtime.StaticLocal;

import semantics.SemanticsModifiers;

import shared.ComposeHelpers;
import shared.SignatureReader;

import snapshot.SnapshotFrame;
import snapshot.Snapshots;

import support.EffectAdapter;
import support.GenericPoly;
import support.LifecycleBinding;
import support.SideEffectAction;

import app.regex.BrowserAction;
import textutil.Client;

import ui.AlignmentValue;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiAlignment;
import ui.UiModifier;
import ui.VerticalAlignment;

import unit.ScreenDensity;
import unit.SimpleDensity;
import unit.SizeUtils;
import unit.TextUnits;

import vector.ItemVector;

import webkit.CompatCallback;
import webkit.FeatureFlag;
import webkit.FeatureRegistry;
import webkit.WebViewFeatures;

/**
 * Holds no instance state; every shared object it hands out lives in static fields of other
 * classes (Clock, Scheduler, Ticker, Closeables). Subclasses must implement handleIntentResult and
 * createIntent, and may use createDefaultNavigator, which returns null here.
 */
public abstract class AppUtils {
    /**
     * Double-checked lazy creation. The first read skips the lock once the instance exists. The
     * second null check inside the lock makes two threads that both saw null create only one
     * Clock: the first creates it, the second finds it set and returns it.
     */
    public static Clock getSharedAppInstance() {
        if (Clock.instance != null) {
            return Clock.instance;
        }
        // The lock is the Clock class object, so getSharedAppInstance only coordinates with other
        // code that also locks on Clock.class.
        synchronized (Clock.class) {
            if (Clock.instance == null) {
                Clock.instance = new Clock();
            }
        }
        return Clock.instance;
    }

    /** The whole text and selection of a text field, as the input method's extracted text. */
    public static android.view.inputmethod.ExtractedText toExtractedText(input.TextFieldValue value) {
        String text = value.annotatedString.text;
        // The selection comes from the text field value and may be reversed, with the start after
        // the end. The min and max below put it back in order before it is stored.
        int start = app.editing.BoolUtils.extractStart(value.selection);
        int end = app.editing.BoolUtils.extractEnd(value.selection);
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        extracted.text = text;
        // A partialStartOffset of -1 with partialEndOffset at the text length tells the input
        // method that this is the full text, not a partial change starting at some offset.
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = Math.min(start, end);
        extracted.selectionEnd = Math.max(start, end);
        // The single-line flag is set only when the text has no newline. "ab" gets
        // FLAG_SINGLE_LINE, while "a\nb" gets flags 0.
        extracted.flags = text.indexOf('\n') >= 0 ? 0 : android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE;
        return extracted;
    }

    /**
     * Euclidean distance between the points (f, f2) and (f3, f4). The squares are taken in double
     * before the square root, and the result is narrowed to float. Example: (0, 0) and (3, 4) give
     * sqrt(16 + 9) = 5.0.
     */
    public static float distanceF(float f, float f2, float f3, float f4) {
        return (float) Math.sqrt(((double) (f2 - f4) * (f2 - f4)) + ((double) (f - f3) * (f - f3)));
    }

    /**
     * Same distance for int coordinates. Each difference such as i2 - i4 is taken in int before it
     * is widened, so coordinates whose difference is outside the int range wrap before squaring.
     * Example: (1, 1) and (4, 5) give sqrt(16 + 9) = 5.0.
     */
    public static float distanceI(int i, int i2, int i3, int i4) {
        return (float) Math.sqrt(((double) (i2 - i4) * (i2 - i4)) + ((double) (i - i3) * (i - i3)));
    }

    /**
     * On API 34 and up, the lookup is delegated to ParcelCompat.getParcelable. Below that, the
     * untyped Bundle.getParcelable result is returned only when it is an f.a_2 instance. A missing
     * key or a parcelable of any other class gives null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ParcelCompat.getParcelable(key, bundle);
        } else {
            Object parcelable = bundle.getParcelable(key);
            return f.a_2.class.isInstance(parcelable) ? (f.a_2) parcelable : null;
        }
    }

    /**
     * True as soon as any annotation whose item is a LinkAnnotation overlaps the whole text range.
     * A null annotations list, an empty list or no link annotation gives false.
     */
    public static final boolean hasLinkAnnotation(FloatTokens text) {
        int length = text.text.length();

        AnnotationRange annotationRange;
        List region = text.annotations;
        if (region != null) {
            int size = region.size();
            for (int selection = 0; selection < size; selection++) {
                annotationRange = (AnnotationRange) region.get(selection);
                // The range checked is [0, length) of the full text, so a link annotation only
                // needs to intersect some part of the text to count.
                if (annotationRange.item instanceof LinkAnnotation && AnnotationUtils.intersects(0, length, annotationRange.start, annotationRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same double-checked lazy creation as getSharedAppInstance, with the lock and the stored
     * instance on Scheduler.
     */
    public static Scheduler getSharedIntentCache() {
        if (Scheduler.instance != null) {
            return Scheduler.instance;
        }
        synchronized (Scheduler.class) {
            if (Scheduler.instance == null) {
                Scheduler.instance = new Scheduler();
            }
        }
        return Scheduler.instance;
    }

    /**
     * Same double-checked lazy creation, with the lock and the stored instance on Ticker.
     */
    public static Ticker getSharedHandlerHolder() {
        if (Ticker.instance != null) {
            return Ticker.instance;
        }
        synchronized (Ticker.class) {
            if (Ticker.instance == null) {
                Ticker.instance = new Ticker();
            }
        }
        return Ticker.instance;
    }

    /**
     * Looks up every FeatureFlag whose name equals the given feature string. The feature counts as
     * supported if any matching flag reports support natively or through the provider.
     */
    public static boolean isFeatureSupported(String feature) {
        FeatureRegistry registry = WebViewFeatures.registry;
        // The set of all flags is wrapped unmodifiable before iteration, so this loop cannot
        // change FeatureFlag.all.
        Collection collection = Collections.unmodifiableSet(FeatureFlag.all);
        HashSet<CompatCallback> flags = new HashSet<>();
        for (CompatCallback callback : (Collection<CompatCallback>) collection) {
            if (((FeatureFlag) callback).name.equals(feature)) {
                flags.add(callback);
            }
        }

        // A name matching no known flag is a caller error and throws, instead of reporting false.
        // Callers can therefore tell an unsupported feature from a misspelled one.
        if (flags.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        for (CompatCallback callback : flags) {
            FeatureFlag featureFlag = (FeatureFlag) callback;
            // Native support is checked first; the provider check only runs when native support is
            // false, and the first flag that passes ends the search.
            if (featureFlag.isSupportedNatively() || featureFlag.isSupportedByProvider()) {
                return true;
            }
        }
        return false;
    }

    // The sign bits of both halves are ignored when comparing with the packed "unspecified" value.
    public static final boolean isSizeSpecified(long j) {
        return (9223372034707292159L & j) != 9205357640488583168L;
    }

    /**
     * Exact negation of isSizeSpecified, built on the same mask and packed value; both must change
     * together or a value could count as both specified and unspecified.
     */
    public static final boolean isSizeUnspecified(long j) {
        return (j & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * Both offsets hold two floats in one long, the first in the high 32 bits and the second in
     * the low 32 bits. Each half is unpacked, interpolated on its own with Closeables.lerp using
     * the same fraction, and packed back the same way.
     */
    public static final long lerpOffset(long startOffset, long endOffset, float fraction) {
        float f2 = Float.intBitsToFloat((int) (startOffset >> 32));
        float f3 = Float.intBitsToFloat((int) (endOffset >> 32));
        float f4 = Closeables.lerp(f2, f3, fraction);
        // The low half is masked before the cast so only its 32 bits are read as the float; the
        // high half is read by shifting right, which moves it into the int range.
        float f5 = Float.intBitsToFloat((int) (startOffset & 4294967295L));
        float f6 = Float.intBitsToFloat((int) (endOffset & 4294967295L));

        // The low result is masked with 4294967295L so a negative float's bits do not sign-extend
        // into the upper 32 bits and overwrite the high half when the two are ORed.
        return (Float.floatToRawIntBits(Closeables.lerp(f5, f6, fraction)) & 4294967295L) |
                (((long) Float.floatToRawIntBits(f4)) << 32);
    }

    /**
     * Wraps the effect callback in an EffectAdapter and returns a new BindingHolder made from the
     * value 5, that adapter and the handler. A new holder is created on every call.
     */
    public static final BindingHolder createEffectHandler(Callback2 effect, Callback1 handler) {
        EffectAdapter adapter = new EffectAdapter(effect);
        BindingHolder defaultBinding = GenericPoly.defaultBinding;
        return new BindingHolder(5, adapter, handler);
    }

    /**
     * Lazily creates, once, an ExecutionContext backed by a Handler on the main looper, using the
     * same double-checked locking as the other shared getters but on Closeables.class. Work given
     * to it runs on the main thread's looper.
     */
    public static ExecutionContext getSharedMainExecutor() {
        if (Closeables.sharedExecutor != null) {
            return Closeables.sharedExecutor;
        }
        synchronized (Closeables.class) {
            if (Closeables.sharedExecutor == null) {
                Closeables.sharedExecutor = new ExecutionContext(new Handler(Looper.getMainLooper()));
            }
        }
        return Closeables.sharedExecutor;
    }

    /**
     * Returns only the JSONObject entries of the array under the key, in array order. A missing
     * key or a value that is not an array gives the shared ReplaceMode.EMPTY instead of a new
     * list. Example: [{"a":1}, "x", 3] yields a one-element list holding {"a":1}.
     */
    public static final List optObjectList(JSONObject json, String str) {
        JSONArray optJSONArray = json.optJSONArray(str);
        if (optJSONArray != null) {
            // toList copies every element first; this loop then keeps only JSONObjects, so
            // strings, numbers and JSONObject.NULL are dropped silently.
            ArrayList list = toList(optJSONArray);
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof JSONObject) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return ReplaceMode.EMPTY;
    }

    /**
     * Converts a packed text size to a float using the unit type stored in it. Of the two
     * recognised types, the first goes through the density and the second is multiplied by base.
     * Any other type, such as an unspecified size, returns Float.NaN, so callers must check for
     * NaN.
     */
    public static final float toPixelSize(long size, float base, ScreenDensity density) {
        float f;
        long type = TextUnits.getType(size);
        if (SizeUtils.isSameType(type, 4294967296L)) {
            // Written as a negated greater-than, so a font scale of exactly 1.05, anything below
            // it, and a NaN font scale all take the plain density conversion.
            if (!(density.getFontScale() > 1.05d)) {
                f = density.toPx(size);
            } else {
                // Above the 1.05 font scale, base is converted to the same unit as size and the
                // result is base times the ratio of the two unit values. Example: a size value of
                // 24 against a converted base value of 12 gives twice base.
                long baseSize = density.toSp(base);
                f = (TextUnits.getValue(size) / TextUnits.getValue(baseSize)) * base;
            }
        } else if (SizeUtils.isSameType(type, 8589934592L)) {
            // For the second unit type the stored value is a multiplier of base: a value of 1.5
            // with base 16 gives 24.
            f = TextUnits.getValue(size) * base;
        } else {
            return Float.NaN;
        }
        return f;
    }

    /**
     * Rounds half away from zero by adding plus or minus 0.5 and truncating toward zero. Examples:
     * 2.5 becomes 3, -2.5 becomes -3, 2.4 becomes 2 (2.9 truncated), and -2.4 becomes -2.
     */
    public static int roundAwayFromZero(float f) {
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static final void applyForegroundColor(Spannable text, long color, int start, int end) {
        // A color whose packed value is exactly 16L adds no span, so the text keeps whatever color
        // it already has in that range.
        if (color != 16L) {
            // The packed color is turned into an ARGB int for the span. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of [start, end)
            // does not take on the color.
            text.setSpan(new ForegroundColorSpan(DownloadReceiver.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Adds a size span only for the two recognised unit types; any other type leaves the text
     * unchanged instead of failing.
     */
    public static final void applyTextSize(Spannable text, long fontSize, ScreenDensity density, int start, int end) {
        long type = TextUnits.getType(fontSize);
        if (SizeUtils.isSameType(type, 4294967296L)) {
            // The first unit type becomes an AbsoluteSizeSpan in pixels: the dip flag is false,
            // and the size is converted through the density and rounded to an int.
            text.setSpan(new AbsoluteSizeSpan(SharedHelpers.roundToInt(density.toPx(fontSize)), false), start, end, 33);
        } else if (SizeUtils.isSameType(type, 8589934592L)) {
            // The second unit type becomes a RelativeSizeSpan whose proportion is the stored
            // value. A value of 1.5 renders the range at one and a half times the surrounding
            // size.
            text.setSpan(new RelativeSizeSpan(TextUnits.getValue(fontSize)), start, end, 33);
        }
    }

    // Before API 30 the surrounding text is stored in the extras, trimmed to 2048 chars around the selection.
    public static void setInitialSurroundingText(EditorInfo info, CharSequence sequence) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            EditorInfoHelper30.setSurroundingText(info, sequence);
            return;
        }
        // Dereferences the sequence so a null argument throws here, before any extras are written.
        sequence.getClass();
        if (sdk >= 30) {
            EditorInfoHelper30.setSurroundingText(info, sequence);
            return;
        }
        // Puts the selection in order so selStart is the smaller and selEnd the larger of
        // initialSelStart and initialSelEnd. A reversed selection of 10 to 4 becomes 4 to 10.
        int initialSelStart = info.initialSelStart;
        int initialSelEnd = info.initialSelEnd;
        int selStart;
        if (initialSelStart > initialSelEnd) {
            selStart = initialSelEnd;
        } else {
            selStart = initialSelStart;
        }
        if (initialSelStart <= initialSelEnd) {
            initialSelStart = initialSelEnd;
        }
        int selEnd = initialSelStart;
        int length = sequence.length();
        // A negative start, including the -1 an EditorInfo holds when no selection is known, or an
        // end past the text clears the surrounding text to null with a 0..0 selection.
        if (selStart >= 0 && selEnd <= length) {
            // Masking with 0xfff keeps the input type's class and variation bits and drops the
            // flag bits, so a password field still matches below even with extra flags set.
            int inputType = info.inputType & 0xfff;
            // password variations never expose their text
            if (inputType != 129 && inputType != 225 && inputType != 18) {
                // Text of 2048 chars or fewer is stored whole with the selection offsets
                // unchanged.
                if (length <= 2048) {
                    putSurroundingText(info, sequence, selStart, selEnd);
                    return;
                }
                int selLength = selEnd - selStart;
                int keptSelLength;
                // A selection longer than 1024 chars is dropped from the stored text, leaving the
                // whole 2048 budget for the text around it.
                if (selLength > 1024) {
                    keptSelLength = 0;
                } else {
                    keptSelLength = selLength;
                }
                int textAfter = sequence.length() - selEnd;
                int budget = 2048 - keptSelLength;
                // Example: 5000 chars with selection 3000..3010 gives a budget of 2048 - 10 =
                // 2038. Before-text is capped at (int)(2038 * 0.8) = 1630, so afterCount =
                // min(1990, 2038 - 1630) = 408. Then beforeCount = min(3000, 2038 - 408) = 1630
                // and start = 1370. The stored text is chars 1370..3418, with the selection at
                // 1630..1640.
                int afterCount = Math.min(textAfter, budget - Math.min(selStart, (int) (budget * 0.8)));
                int beforeCount = Math.min(selStart, budget - afterCount);
                int start = selStart - beforeCount;
                // If the window would begin on the second half of a surrogate pair, that lone half
                // is dropped so the stored text never starts with a broken character.
                if (Character.isLowSurrogate(sequence.charAt(start))) {
                    start++;
                    beforeCount--;
                }
                // Likewise, a first half of a surrogate pair as the last kept char is dropped so
                // the window never ends mid-pair.
                if (Character.isHighSurrogate(sequence.charAt(selEnd + afterCount - 1))) {
                    afterCount--;
                }
                int headEnd = beforeCount + keptSelLength;
                int total = headEnd + afterCount;
                // With the selection kept, one contiguous slice is stored. With a dropped
                // selection, the text before it and after it are joined, so the head and end
                // offsets are equal and mark a caret where the selection was.
                putSurroundingText(info, keptSelLength != selLength
                        ? TextUtils.concat(sequence.subSequence(start, start + beforeCount),
                        sequence.subSequence(selEnd, afterCount + selEnd))
                        : sequence.subSequence(start, total + start), beforeCount, headEnd);
                return;
            }
            // Password variations store null text and a 0..0 selection, so no field content
            // reaches the extras.
            putSurroundingText(info, null, 0, 0);
            return;
        }
        putSurroundingText(info, null, 0, 0);
    }

    /**
     * Writes the text and selection into EditorInfo extras under the EditorInfoCompat keys,
     * creating the extras bundle if it is missing. Non-null text is copied into a new
     * SpannableStringBuilder; null text is stored as a null entry.
     */
    public static void putSurroundingText(EditorInfo info, CharSequence sequence, int head, int end) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        SpannableStringBuilder builder = sequence != null ? new SpannableStringBuilder(sequence) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end);
    }

    /**
     * Same extraction as optObjectList but keeps only String entries. Numbers are not converted:
     * ["a", 1, "b"] yields a two-element list, "a" and "b". A missing or non-array key gives
     * ReplaceMode.EMPTY.
     */
    public static final List optStringList(JSONObject json, String key) {
        JSONArray optJSONArray = json.optJSONArray(key);
        if (optJSONArray != null) {
            ArrayList list = toList(optJSONArray);
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next instanceof String) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return ReplaceMode.EMPTY;
    }

    /**
     * Plain int sum with no overflow check. An empty array gives 0, and a total past
     * Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    /**
     * Always throws. Because the return type is void, calling code still needs its own throw or
     * return after the call for the compiler's flow analysis.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Registers a back-press callback for as long as this call stays in composition. The latest
     * onBack is kept in remembered state so the single BackCallback always calls the current
     * lambda. The owner comes from the composition local, or else from tagged views up the tree,
     * or else from the Context chain; without one it throws. The callback is then bound to the
     * owner's dispatcher and the lifecycle owner through a disposable effect keyed on both.
     */
    public static final void BackHandlerComposable(boolean enabled, Callback0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        // The changed mask gives each parameter its own bits, set to 16 or 32 depending on whether
        // onBack changed. The body is skipped only when the masked bits say no argument changed
        // and the composer allows skipping.
        if (((changed | 6 | (composer.changedInstance(onBack) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberUpdated keeps one state object whose value is replaced on every
            // recomposition. The callback built from it below therefore never needs to be
            // recreated when the caller passes a new lambda.
            MutableState currentOnBack = Effects.rememberUpdated(onBack, composer);
            Object remembered = composer.rememberedValue();
            StateMutationPolicy empty = ImeAction.EMPTY;
            // The remembered slot holds ImeAction.EMPTY only on first composition, so the
            // BackCallback is created once and reused while this group lives.
            if (remembered == empty) {
                remembered = new BackCallback(currentOnBack);
                composer.updateRememberedValue(remembered);
            }
            BackCallback backCallback = (BackCallback) remembered;
            Object enableAction = composer.rememberedValue();
            if (enableAction == empty) {
                enableAction = new SideEffectAction(15, backCallback);
                composer.updateRememberedValue(enableAction);
            }
            // The side effect runs after every successful composition using the single remembered
            // SideEffectAction, which is built around the same BackCallback.
            Effects.sideEffect((Callback0) enableAction, composer);
            // The composition local is checked first; the view and context searches below run only
            // when it provides no owner.
            OnBackPressedOwner owner = (OnBackPressedOwner) composer.consume(BackOwners.localOwner);
            Context context = null;
            if (owner == null) {
                // Each branch opens a replace group with its own key and closes it at once, so the
                // slot table keeps the same shape for whichever branch ran on the previous
                // composition.
                composer.startReplaceGroup(544166745);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                // walk up the view tree looking for a tagged owner
                while (true) {
                    if (view != null) {
                        // Each view is checked for a tag holding an OnBackPressedOwner; any other
                        // tag value counts as no owner and the search moves up.
                        Object tag = view.getTag(2131165374);
                        if (tag instanceof OnBackPressedOwner) {
                            owner = (OnBackPressedOwner) tag;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            ViewParent parent = view.getParent();
                            // A view with no parent may still hold its parent as a tag; that tag
                            // is used only if it is a ViewParent, which lets the search continue
                            // past a detached view.
                            if (parent == null) {
                                Object tag1 = view.getTag(2131165372);
                                if (tag1 instanceof ViewParent) {
                                    parent = (ViewParent) tag1;
                                } else {
                                    parent = null;
                                }
                            }
                            // Only a View parent continues the walk; reaching the root, or a
                            // parent that is not a View, sets view to null so the next pass ends
                            // the search with no owner.
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        owner = null;
                    }
                    composer.end(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(544164296);
                composer.end(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(544168748);
                // Unwraps ContextWrapper base contexts one level at a time and stops at the first
                // one that is an OnBackPressedOwner. If the chain ends in a context that is not a
                // wrapper, context stays null.
                for (Context context1 = (Context) composer.consume(AndroidCompositionLocals_androidKt.b); context1 instanceof ContextWrapper; context1 = ((ContextWrapper) context1)
                        .getBaseContext()) {
                    if (context1 instanceof OnBackPressedOwner) {
                        context = context1;
                        break;
                    }
                }
                owner = (OnBackPressedOwner) context;
                composer.end(false);
            } else {
                composer.startReplaceGroup(544164377);
                composer.end(false);
            }
            // With no owner from any of the three sources, composition fails here instead of
            // silently ignoring back presses.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            ResultCallback dispatcher = owner.dispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The binding is rebuilt when either the dispatcher or the lifecycle owner instance
            // changes, so the callback is re-registered with the new pair.
            boolean keysChanged = composer.changedInstance(dispatcher) | composer.changedInstance(lifecycleOwner);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new LifecycleBinding(dispatcher, lifecycleOwner, backCallback, 11);
                composer.updateRememberedValue(effect);
            }
            // The disposable effect keyed on the lifecycle owner and dispatcher runs the binding,
            // and its dispose step runs when either key changes or this call leaves composition.
            Effects.disposableEffectTwoKeys(lifecycleOwner, dispatcher, (Callback1) effect, composer);
            enabled = true;
        }
        // endRestartGroup returns a scope only when this group read state. The restart lambda
        // stored on it re-invokes this function with the saved arguments when that state changes.
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    public static final void throwIllegalStateError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Shows a message surface from the current message in the page's view model, and nothing when
     * no message is set. The message and page are captured into the remembered content lambdas of
     * a list item placed in a box.
     */
    public static final void renderPageContent(TabManager page, Composer composer, int changed) {
        composer.startRestartGroup(-1869852828);
        if ((((composer.changedInstance(page) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BrowserMessage value = (BrowserMessage) page.themeHelper.message.getValue();
            // With no message the restart group is closed early and the function returns. The
            // restart lambda is still registered so a later message recomposes this function.
            if (value == null) {
                CompositionData scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new CommandHandler(page, changed, 13);
                    return;
                }
                return;
            }
            // The same value 12 is passed for both horizontal paddings.
            float horizontal = 12;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.m(InsetsPadding.insetsPadding(androidx.compose.foundation.layout.c_2.b),
                    horizontal, 0.0F, horizontal, 66, 2);
            MeasureStrategy policy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            // The key hash and local map are captured before the node is started so they describe
            // this call site's position and locals for the emitted node.
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startReusableNode();
            // While inserting for the first time a new node is created from the factory; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.set(NodeUpdaters.setMeasurePolicy, policy, composer);
            Effects.set(NodeUpdaters.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is applied on insertion, or when the remembered hash differs, so an
            // unchanged node is not rewritten on every recomposition.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.set(NodeUpdaters.setModifier, materialized, composer);
            // Both content lambdas are remembered under fixed keys, so the same lambda instances
            // are reused across recompositions while their captured values are refreshed.
            Surface.listItem(null, ComposableLambdas.remember(-1433775701, new ComposableLambda(0, value, page), composer), null, 0L, 0L, 0L, 0L,
                    ComposableLambdas.remember(1848592547, new DialogContent(0, value), composer), composer, 805306416);
            // end(true) closes the node started by startReusableNode; it must pair with that call
            // or later nodes attach to the wrong parent.
            composer.end(true);
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CommandHandler(page, changed, 14);
        }
    }

    public static final ValuePair pairOf(Object first, Object second) {
        return new ValuePair(first, second);
    }

    public static SimpleDensity createUnitSize() {
        return new SimpleDensity(1.0f, 1.0f);
    }

    /**
     * Copies every element of the array by index into a new ArrayList of matching capacity,
     * including JSONObject.NULL entries. Any throwable from the read, such as a JSONException, is
     * rethrown as it is.
     */
    public static final ArrayList toList(JSONArray array) {
        try {
            // The index range is [0, length), so an empty array produces an empty list with no
            // reads.
            IndexRange range = ErrorWrapper.rangeUntil(0, array.length());
            ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (((IndexIterator) it).hasMore) {
                arrayList.add(array.get(((IndexIterator) it).nextIndex()));
            }
            return arrayList;
        } catch (Throwable th) {
            // The call never returns. Writing throw in front of it satisfies the compiler that the
            // method does not continue.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Shows up to two dialogs from view model state: a confirm dialog with allow and reject
     * buttons while the fullscreen flag is true, and an error dialog for the DownloadEntry in
     * lastError. Either dialog, both, or neither may appear in one pass.
     */
    public static final void renderDetailsSheet(TabManager page, Composer composer, int i) {
        composer.startRestartGroup(1161272807);
        if ((((composer.changedInstance(page) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-237184044);
            BrowserViewModel viewModel = page.themeHelper;
            // Unboxes the state value, so a null in the fullscreen state would throw here.
            boolean confirmVisible = (Boolean) viewModel.fullscreen.getValue();
            StateMutationPolicy empty = ImeAction.EMPTY;
            if (confirmVisible) {
                composer.startReplaceGroup(-237182489);
                boolean h = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // The dismiss action is recreated whenever the view model instance changes, so it
                // never acts on a view model that was replaced.
                if (h || remembered == empty) {
                    remembered = new PermissionAction(viewModel, 2);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 onDismiss = (Callback0) remembered;
                composer.end(false);
                ErrorWrapper.alertDialog(onDismiss, MenuLambdas.allowLabel, MenuLambdas.rejectLabel, ComposableLambdas.remember(1584171652, new ActionButtons(viewModel, 0), composer),
                        ComposableLambdas.remember(-1484549853, new ActionButtons(viewModel, 1), composer), composer, 28080);
            }
            composer.end(false);
            DownloadEntry downloadEntry = (DownloadEntry) viewModel.lastError.getValue();
            if (downloadEntry != null) {
                composer.startReplaceGroup(157914095);
                // The expanded flag is remembered per download id: a different entry in lastError
                // starts collapsed again, because a changed id recreates the state as false.
                boolean e = composer.changedLong(downloadEntry.downloadId);
                Object remembered = composer.rememberedValue();
                if (e || remembered == empty) {
                    remembered = Effects.mutableStateOf(Boolean.FALSE, StateMutationPolicy.STRUCTURAL);
                    composer.updateRememberedValue(remembered);
                }
                MutableState expanded = (MutableState) remembered;
                composer.end(false);
                composer.startReplaceGroup(157916612);
                boolean h2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (h2 || remembered2 == empty) {
                    remembered2 = new PermissionAction(viewModel, 3);
                    composer.updateRememberedValue(remembered2);
                }
                Callback0 onDismiss = (Callback0) remembered2;
                composer.end(false);
                ErrorWrapper.alertDialog(onDismiss, MenuLambdas.clearAllLabel, ComposableLambdas.remember(340710959, new ComposableLambda(1, downloadEntry, expanded), composer),
                        ComposableLambdas.remember(-4204786, new SectionContent(viewModel, downloadEntry, expanded, 1), composer),
                        ComposableLambdas.remember(-349120531, new ActionButtons(viewModel, 2), composer), composer, 28080);
            }
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CommandHandler(page, i, 12);
        }
    }

    //菜单项
    public static final void renderMenuItem(String str, String str2, Callback0 onClick, Composer composer, int i, int i2) {
        composer.startRestartGroup(-22363708);
        int n;
        // A parameter's change bits are only computed when the caller did not already supply them
        // in i; bits 16 or 32 and 128 or 256 record whether str2 and onClick changed.
        if ((i & 6) == 0) {
            n = i | (composer.changed(str) ? 4 : 2);
        } else {
            n = i;
        }
        // A defaulted str2 is marked as static, bits 48, so it never causes recomposition on its
        // own.
        int i3 = i2 & 2;
        if (i3 != 0) {
            n |= 48;
        } else {
            n |= composer.changed(str2) ? 32 : 16;
        }
        int n2 = n | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 147 covers the change bits of all three parameters; 146 means all were reported
        // unchanged, and only then, with skipping allowed, is the body skipped.
        if ((n2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the execution path, so a skipped pass keeps the
            // previously composed value.
            if (i3 != 0) {
                str2 = null;
            }
            UiModifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                    1.0f), 52, Float.NaN), false, null, onClick, 7), 0.0f, 14, 1);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.set(NodeUpdaters.setMeasurePolicy, columnPolicy, composer);
            Effects.set(NodeUpdaters.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, the same rule as in renderPageContent.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.set(NodeUpdaters.setModifier, materialized, composer);
            Text.text(str, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, null, composer, n2 & 14, 3120, 120830);
            composer.startReplaceGroup(-654108239);
            // The second line sits in its own replace group, so showing or hiding it does not
            // shift the slots of later content. It uses 12 sp text in the theme's onSurfaceVariant
            // color.
            if (str2 != null) {
                long size = ErrorWrapper.sp(12);
                Text.text(str2, null, ((ColorScheme) composer.consume(ColorSchemeKey.current)).onSurfaceVariant, size, null, 0L, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120,
                        120818);
            }
            composer.end(false);
            composer.end(true);
        }

        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original str2, not the resolved default, so a restart
            // applies the default again from the same i2 bits.
            scope.updateScope = new DeferredAction(str, str2, onClick, i, i2, 0);
        }
    }

    //设置部分
    public static final void renderSettingsSection(TabManager page, String str, Composer composer, int i) {
        try {
            composer.startRestartGroup(-2098891524);
            // The body is skipped only when neither the page nor the section name changed and the
            // composer allows skipping.
            if (((i | (composer.changedInstance(page) ? 4 : 2) | (composer.changed(str) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                int hashCode = str.hashCode();
                VerticalAlignment centerVertically = Alignments.centerVertically;
                StateMutationPolicy empty = ImeAction.EMPTY;
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                BrowserViewModel viewModel = page.themeHelper;
                // Switching on hashCode and then checking equals is how a string switch works: a
                // name that shares a hash but differs falls into the same empty replace group as
                // the default case.
                switch (hashCode) {
                    case -1138254519: {
                        // Every mismatch and the default use the same group key -2070378107, so
                        // any unknown name leaves an identical empty group in the slot table.
                        if (!str.equals("tabOptions")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2073660480);
                        Text.text("标签页选项", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(LocalTheme.current)).titleStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-482531142);
                        boolean h = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The close-all action is keyed on the view model instance only;
                        // renderMenuItem gets i2 = 2, so each row is shown with no second line.
                        if (h || remembered == empty) {
                            remembered = new PermissionAction(viewModel, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback0 closeAll = (Callback0) remembered;
                        composer.end(false);
                        renderMenuItem("关闭全部标签页", null, closeAll, composer, 6, 2);
                        composer.startReplaceGroup(-482529227);
                        boolean h2 = composer.changedInstance(page);
                        Object remembered2 = composer.rememberedValue();
                        if (h2 || remembered2 == empty) {
                            remembered2 = new BrowserActionLambda2(page, 13);
                            composer.updateRememberedValue(remembered2);
                        }
                        Callback0 showRecent = (Callback0) remembered2;
                        composer.end(false);
                        renderMenuItem("最近关闭", null, showRecent, composer, 6, 2);
                        composer.end(false);
                        break;
                    }
                    case -1003668786: {
                        if (!str.equals("textSize")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2074154589);
                        Text.text("网页文字大小", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, ((AppTheme) composer.consume(LocalTheme.current)).titleStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-482547513);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The zoom state is seeded once from the textZoom field of the view
                            // model's state JSON, defaulting to 100. Because it is remembered
                            // without a key, later changes in that JSON do not re-seed it while
                            // this group stays composed.
                            remembered = Effects.mutableFloatStateOf(new JSONObject(viewModel.getStateJson()).optInt("textZoom", 100));
                            composer.updateRememberedValue(remembered);
                        }
                        ScrollState zoom = (ScrollState) remembered;
                        composer.end(false);
                        // The label shows the zoom truncated to an int: a value of 112.7 reads
                        // "112%".
                        Text.text((int) zoom.getFloatValue() + "%",
                                androidx.compose.foundation.layout.a_2.m(modifierRoot, 0.0f, 12, 0.0f, 0.0f, 13), 0L,
                                ErrorWrapper.sp(15), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
                        float value = zoom.getFloatValue();
                        // The slider range is 80 to 150, so a stored textZoom outside it is shown
                        // as-is in the label while the slider handles it.
                        FloatRange range = new FloatRange(80.0f, 150.0f);
                        composer.startReplaceGroup(-482536828);
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new e3.k_2(9);
                            composer.updateRememberedValue(remembered2);
                        }
                        Callback1 semanticsBlock = (Callback1) remembered2;
                        composer.end(false);
                        UiModifier sliderModifier = SemanticsModifiers.semantics(modifierRoot, false, semanticsBlock);
                        composer.startReplaceGroup(-482540793);
                        Object remembered3 = composer.rememberedValue();
                        if (remembered3 == empty) {
                            // Dragging changes only the local zoom state through this lambda; the
                            // view model is updated only in the finished callback below.
                            remembered3 = new OffsetLambda(zoom, 1);
                            composer.updateRememberedValue(remembered3);
                        }
                        Callback1 onValueChange = (Callback1) remembered3;
                        composer.end(false);
                        composer.startReplaceGroup(-482538756);
                        boolean h3 = composer.changedInstance(viewModel);
                        Object remembered4 = composer.rememberedValue();
                        if (h3 || remembered4 == empty) {
                            // The finished action captures the view model and the zoom state and
                            // is rebuilt if the view model instance changes.
                            remembered4 = new BrowserAction(9, viewModel, zoom);
                            composer.updateRememberedValue(remembered4);
                        }
                        Callback0 onValueChangeFinished = (Callback0) remembered4;
                        composer.end(false);
                        Slider.slider(value, onValueChange, sliderModifier, false, range, 13, onValueChangeFinished, null, null, composer, 196656);
                        composer.end(false);
                        break;
                    }
                    case -934918565: {
                        if (!str.equals("recent")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2073441527);
                        Text.text("最近关闭", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(LocalTheme.current)).titleStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-482524821);
                        // An empty list shows a placeholder text; the loop below then adds no
                        // rows.
                        if (((List) viewModel.recentClosed.getValue()).isEmpty()) {
                            Text.text("没有最近关闭的网页",
                                    androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, 24, 1), 0L, 0L, null, 0L, 0L,
                                    0, false, 0, 0, null, null, composer, 54, 0, 131068);
                        }
                        composer.end(false);
                        Iterator iterator = ((List) viewModel.recentClosed.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guard for the index wrapping past Integer.MAX_VALUE;
                            // throwIndexOverflow throws, and the throw null after it only
                            // satisfies the compiler.
                            if (index < 0) {
                                ListsKt.throwIndexOverflow();
                                throw null;
                            }
                            ClosedPage closedPage = (ClosedPage) next;
                            String title = closedPage.title;
                            composer.startReplaceGroup(-329124685);
                            // Each reopen action is keyed on the view model and the row's index,
                            // so a row whose position changes gets a new action bound to its new
                            // index.
                            boolean h4 = composer.changedInstance(viewModel) | composer.changedInt(index);
                            Object remembered = composer.rememberedValue();
                            if (h4 || remembered == empty) {
                                remembered = new ZoomOrTabTask(index, 1, viewModel);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback0 reopen = (Callback0) remembered;
                            composer.end(false);
                            // Passing 0 and 0 makes renderMenuItem compute every change bit itself
                            // and show the page URL as the second line.
                            renderMenuItem(title, closedPage.url, reopen, composer, 0, 0);
                            index = nextIndex;
                        }
                        composer.end(false);
                        break;
                    }
                    case -345147987: {
                        if (!str.equals("backHistory")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2073134069);
                        Text.text("本标签页的历史", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, ((AppTheme) composer.consume(LocalTheme.current)).titleStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-482514802);
                        // The back-history list is read from the siteSettings state; when it is
                        // empty, only the placeholder text is shown.
                        if (((List) viewModel.siteSettings.getValue()).isEmpty()) {
                            Text.text("没有更早的网页",
                                    androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, 24, 1), 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, null, composer, 54, 0, 131068);
                        }
                        composer.end(false);
                        for (BackEntry entry : (List<BackEntry>) viewModel.siteSettings.getValue()) {
                            String title = entry.title;
                            String url = entry.url;
                            composer.startReplaceGroup(-329115015);
                            // Each go-back action is keyed on the view model and the entry, so an
                            // entry that compares unequal to the previous one gets a new action.
                            boolean h5 = composer.changedInstance(viewModel) | composer.changed(entry);
                            Object remembered = composer.rememberedValue();
                            if (h5 || remembered == empty) {
                                remembered = new BrowserAction(7, viewModel, entry);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback0 goBack = (Callback0) remembered;
                            composer.end(false);
                            renderMenuItem(title, url, goBack, composer, 0, 0);
                        }
                        composer.end(false);
                        break;
                    }
                    case 674872469: {
                        if (!str.equals("siteInfo")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2071884180);
                        ProvidableLocal themeLocal = LocalTheme.current;
                        Text.text("网页信息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(themeLocal)).titleStyle, composer, 6, 0, 65534);
                        TabState tab = page.currentTab();
                        // The secure flag selects the certificate, the status text and its color;
                        // a non-secure tab never reads the WebView certificate.
                        boolean booleanValue = (Boolean) tab.secure.getValue();
                        SslCertificate sslCertificate;
                        if (booleanValue) {
                            sslCertificate = page.currentWebView().getCertificate();
                        } else {
                            sslCertificate = null;
                        }
                        String str2 = booleanValue ? "连接安全" : "连接不安全";
                        float topPadding = 16;
                        UiModifier statusModifier = androidx.compose.foundation.layout.a_2.m(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f, 13);
                        long color;
                        if (booleanValue) {
                            // The two color branches use different replace group keys, so
                            // switching between secure and not secure keeps the slot table
                            // aligned.
                            composer.startReplaceGroup(-482467900);
                            color = ((ColorScheme) composer.consume(ColorSchemeKey.current)).primary;
                        } else {
                            composer.startReplaceGroup(-482466654);
                            color = ((ColorScheme) composer.consume(ColorSchemeKey.current)).error;
                        }
                        composer.end(false);
                        Text.text(str2, statusModifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                        Set schemes = UrlUtils.blockedSchemes;
                        String host = UrlUtils.displayHost(tab.getUrl());
                        float spacing = 8;
                        Text.text(host, androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, spacing, 1), 0L, 0L, null, 0L, 0L,
                                0, false, 0, 0, null, null, composer, 48, 0, 131068);
                        // With a certificate, the issued-to name, the issuer name and a validity
                        // line are shown; otherwise one line says there is no verifiable
                        // certificate.
                        if (sslCertificate != null) {
                            composer.startReplaceGroup(-2071442709);
                            Text.text("颁发给：" + sslCertificate.getIssuedTo().getDName(), null, 0L,
                                    ErrorWrapper.sp(13), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                            Text.text("颁发者：" + sslCertificate.getIssuedBy().getDName(), null, 0L,
                                    ErrorWrapper.sp(13), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                            Date validNotBeforeDate = sslCertificate.getValidNotBeforeDate();
                            Date validNotAfterDate = sslCertificate.getValidNotAfterDate();
                            // The validity line joins the two Date values with their default
                            // toString form.
                            String validity = "有效期：" + validNotBeforeDate + " — " + validNotAfterDate;
                            long size = ErrorWrapper.sp(13);
                            Text.text(validity, androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, spacing, 1), 0L, size, null, 0L,
                                    0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-482452796);
                            Text.text("此连接没有可验证的 TLS 证书", null,
                                    0L, ErrorWrapper.sp(13), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                            composer.end(false);
                        }
                        Divider.horizontalDivider(androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, topPadding, 1), 0.0f, 0L, composer, 6, 6);
                        Text.text("网站权限", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(themeLocal)).sectionStyle, composer, 6, 0, 65534);
                        // The granted set is read once per composition for the current URL and
                        // tested below against three fixed permission names.
                        Set granted = viewModel.getSitePermissions(tab.getUrl());
                        // Each pair is a platform permission name and its display label; the rows
                        // appear in this fixed order: location, camera, then microphone.
                        for (ValuePair permission : (List<ValuePair>) ListsKt.listOf(new ValuePair[]{new ValuePair("android.permission.ACCESS_COARSE_LOCATION",
                                "定位"), new ValuePair("android.permission.CAMERA", "摄像头"),
                                new ValuePair("android.permission.RECORD_AUDIO", "麦克风")})) {
                            String namePermission = (String) permission.first;
                            String labelPermission = (String) permission.second;
                            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierRoot,
                                    1.0f), 52, Float.NaN);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                            int keyHash = composer.compoundKeyHash;
                            LocalValueMap localMap = composer.currentLocalMap();
                            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
                            NodeFactory factory = NodeUpdaters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Effects.set(NodeUpdaters.setMeasurePolicy, rowPolicy, composer);
                            Effects.set(NodeUpdaters.setLocalMap, localMap, composer);
                            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            Effects.set(NodeUpdaters.setModifier, materialized, composer);
                            Text.text(labelPermission, RowModifiers.fillWeight(), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                            // A granted permission shows a revoke button keyed on the view model
                            // and the permission name; an ungranted one shows a small note. The
                            // two branches use different group keys.
                            if (granted.contains(namePermission)) {
                                composer.startReplaceGroup(-1869931626);
                                composer.startReplaceGroup(-1869931050);
                                boolean revokeChanged = composer.changedInstance(viewModel) | composer.changed(namePermission);
                                Object remembered = composer.rememberedValue();
                                if (revokeChanged || remembered == empty) {
                                    remembered = new BrowserAction(8, viewModel, namePermission);
                                    composer.updateRememberedValue(remembered);
                                }
                                Callback0 revoke = (Callback0) remembered;
                                composer.end(false);
                                Divider.iconButton(revoke, null, false, null, null, null, MenuLambdas.dismissLabel, composer, 805306368, 510);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-2133241572);
                                long size = ErrorWrapper.sp(13);
                                Text.text("未授权", null, ((ColorScheme) composer.consume(ColorSchemeKey.current)).onSurfaceVariant, size, null, 0L, 0L, 0, false,
                                        0, 0, null, null, composer, 3078, 0, 131058);
                                composer.end(false);
                            }
                            composer.end(true);
                        }
                        composer.end(false);
                        break;
                    }
                    case 1312704747: {
                        if (!str.equals("downloads")) {
                            composer.startReplaceGroup(-2070378107);
                            composer.end(false);
                            break;
                        }
                        composer.startReplaceGroup(-2072811638);
                        kotlin.Unit unit = UnitValue.INSTANCE;
                        composer.startReplaceGroup(-482506582);
                        boolean h6 = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (h6 || remembered == empty) {
                            // The polling loop is keyed on Unit, a constant, so the launched
                            // effect starts once when the downloads sheet enters composition and
                            // is cancelled when it leaves. It is not restarted on recomposition.
                            remembered = new PollingLoop(viewModel, null);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback2 poll = (Callback2) remembered;
                        composer.end(false);
                        Effects.launchedEffect(poll, unit, composer);
                        Text.text("下载", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                ((AppTheme) composer.consume(LocalTheme.current)).titleStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-482501620);
                        if (((List) viewModel.downloads.getValue()).isEmpty()) {
                            Text.text("还没有下载记录",
                                    androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, 24, 1), 0L, 0L, null, 0L, 0L,
                                    0, false, 0, 0, null, null, composer, 54, 0, 131068);
                        }
                        composer.end(false);
                        for (DownloadEntry entry : (List<DownloadEntry>) viewModel.downloads.getValue()) {
                            long entryId = entry.downloadId;
                            composer.startReplaceGroup(-329101915);
                            boolean idChanged = composer.changedLong(entryId);
                            Object rememberedOffset = composer.rememberedValue();
                            // The drag offset is remembered per download id and starts at 0, so a
                            // different entry at this position starts undragged.
                            if (idChanged || rememberedOffset == empty) {
                                rememberedOffset = Effects.mutableFloatStateOf(0.0f);
                                composer.updateRememberedValue(rememberedOffset);
                            }
                            ScrollState dragOffset = (ScrollState) rememberedOffset;
                            composer.end(false);
                            UiModifier fillWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
                            Long key = entry.downloadId;
                            composer.startReplaceGroup(-329098424);
                            boolean gestureChanged = composer.changed(dragOffset) | composer.changedInstance(viewModel) | composer.changed(entry);
                            Object rememberedGestures = composer.rememberedValue();
                            if (gestureChanged || rememberedGestures == empty) {
                                rememberedGestures = new DownloadGestures(viewModel, entry, dragOffset, null);
                                composer.updateRememberedValue(rememberedGestures);
                            }
                            Callback2 gestures = (Callback2) rememberedGestures;
                            composer.end(false);
                            // The pointer input is keyed on the download id, so the gesture
                            // handler restarts when a row's entry id changes.
                            UiModifier rowModifier = PointerInputs.pointerInput(fillWidth, key, gestures);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                            int keyHash = composer.compoundKeyHash;
                            LocalValueMap localMap = composer.currentLocalMap();
                            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
                            NodeFactory factory = NodeUpdaters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                            Effects.set(setMeasurePolicy, rowPolicy, composer);
                            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
                            Effects.set(setLocalMap, localMap, composer);
                            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeSetter setModifier = NodeUpdaters.setModifier;
                            Effects.set(setModifier, materialized, composer);
                            UiModifier columnModifier = RowModifiers.fillWeight();
                            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                            // A second, nested column node is emitted inside the row with the same
                            // key-hash and node rules, so the menu item and the remove button sit
                            // side by side.
                            int columnKeyHash = composer.compoundKeyHash;
                            LocalValueMap columnLocalMap = composer.currentLocalMap();
                            UiModifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Effects.set(setMeasurePolicy, columnPolicy, composer);
                            Effects.set(setLocalMap, columnLocalMap, composer);
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            Effects.set(setModifier, columnMaterialized, composer);
                            String fileName = entry.name;
                            long total = entry.total;
                            long downloaded = entry.bytes;
                            int status = entry.state;
                            String summary;
                            // The status values match DownloadManager's: 4 is paused, 8 is
                            // successful (size and completion time), 16 is failed (bytes so far).
                            // Any other status shows progress.
                            if (status != 4) {
                                if (status != 8) {
                                    if (status != 16) {
                                        // Example: 512 of 2048 bytes gives "<512 size> / <2048
                                        // size> · 25%", using integer division. With a total of 0
                                        // or less the percent is omitted, which also avoids
                                        // dividing by zero.
                                        summary = BrowserViewModel.formatFileSize(viewModel, downloaded) + " / " + BrowserViewModel.formatFileSize(viewModel, total)
                                                + (total > 0L ? " · " + downloaded * 100 / total + "%" : "");
                                    } else {
                                        summary = "下载失败 · " + BrowserViewModel.formatFileSize(viewModel, downloaded);
                                    }
                                } else {
                                    summary = BrowserViewModel.formatFileSize(viewModel, total) + " · "
                                            + DateFormat.getDateTimeInstance(3, 3).format(new Date(entry.timestamp));
                                }
                            } else {
                                summary = "已暂停 · " + BrowserViewModel.formatFileSize(viewModel, downloaded) + " / " + BrowserViewModel.formatFileSize(viewModel, total);
                            }
                            composer.startReplaceGroup(-785700745);
                            boolean openChanged = composer.changedInstance(viewModel) | composer.changed(entry);
                            Object rememberedOpen = composer.rememberedValue();
                            if (openChanged || rememberedOpen == empty) {
                                rememberedOpen = new DownloadAction(viewModel, entry, 1);
                                composer.updateRememberedValue(rememberedOpen);
                            }
                            Callback0 open = (Callback0) rememberedOpen;
                            composer.end(false);
                            renderMenuItem(fileName, summary, open, composer, 0, 0);
                            // Closes the inner column node. The remove button below is added to
                            // the row, and the second end(true) closes the row.
                            composer.end(true);
                            composer.startReplaceGroup(-1869979722);
                            boolean removeChanged = composer.changedInstance(viewModel) | composer.changed(entry);
                            Object rememberedRemove = composer.rememberedValue();
                            if (removeChanged || rememberedRemove == empty) {
                                rememberedRemove = new DownloadAction(viewModel, entry, 2);
                                composer.updateRememberedValue(rememberedRemove);
                            }
                            Callback0 remove = (Callback0) rememberedRemove;
                            composer.end(false);
                            Divider.iconButton(remove, null, false, null, null, null, MenuLambdas.keepLabel, composer, 805306368, 510);
                            composer.end(true);
                        }
                        composer.end(false);
                        break;
                    }
                    default:
                        composer.startReplaceGroup(-2070378107);
                        composer.end(false);
                        break;
                }
            }
            // The restart scope is registered for every section name, including unknown ones, so a
            // state change recomposes the whole sheet with the same page and name.
            CompositionData scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope = new ScriptCallback(page, str, i, 1);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Draws a painter in a layout node with optional alignment, content scale, alpha and color
     * filter. Bits 8, 16, 32 and 64 of i2 mark those four as defaulted to center, fit, 1.0 and
     * null. A non-null description adds semantics.
     */
    public static final void renderImageBox(ImagePainter painter, String str, UiModifier modifier, UiAlignment alignment, measure.ContentScale contentScale, float f, TintFilter colorFilter, Composer composer,
            int i, int i2) {
        composer.startRestartGroup(1142754848);
        // Painter change bits are always computed here, unlike the other parameters, whose bits
        // are computed only when i does not already carry them.
        int flags = (composer.changedInstance(painter) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            flags |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int i7 = i2 & 8;
        UiAlignment alignment2;
        // A defaulted parameter gets fixed static bits instead of a change check, so it never
        // triggers recomposition by itself.
        if (i7 != 0) {
            flags |= 3072;
            alignment2 = alignment;
        } else if ((i & 3072) == 0) {
            alignment2 = alignment;
            flags |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            alignment2 = alignment;
        }
        int i8 = i2 & 16;
        measure.ContentScale contentScale2;
        if (i8 != 0) {
            flags |= 24576;
            contentScale2 = contentScale;
        } else if ((i & 24576) == 0) {
            contentScale2 = contentScale;
            flags |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale2 = contentScale;
        }
        int i9 = i2 & 32;
        int flags2;
        if (i9 != 0) {
            flags2 = flags | 196608;
        } else {
            flags2 = flags | (composer.changedFloat(f) ? 131072 : 65536);
        }
        int i10 = i2 & 64;
        int flags3;
        TintFilter colorFilter2;
        if (i10 != 0) {
            flags3 = flags2 | 1572864;
            colorFilter2 = colorFilter;
        } else {
            colorFilter2 = colorFilter;
            flags3 = flags2 | (composer.changed(colorFilter) ? 1048576 : 524288);
        }
        // 599187 masks the change bits of all seven parameters; 599186 means every one was
        // reported unchanged.
        if ((599187 & flags3) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, and the resolved values are the ones
            // saved in the restart lambda.
            if (i7 != 0) {
                alignment2 = Alignments.center;
            }
            if (i8 != 0) {
                contentScale2 = ContentScalings.fit;
            }
            if (i9 != 0) {
                f = 1.0f;
            }
            if (i10 != 0) {
                colorFilter2 = null;
            }
            UiModifier semanticsModifier = EmptyModifier.INSTANCE;
            if (str != null) {
                composer.startReplaceGroup(1040258775);
                // Reads the description's change bits back from the flags: exactly 32 means it
                // changed, so the semantics lambda is rebuilt only then.
                int descriptionChanged = (flags3 & 112) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == ImeAction.EMPTY) {
                    remembered = new TagLambda(str, 0);
                    composer.updateRememberedValue(remembered);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, (Callback1) remembered);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1040398089);
                composer.end(false);
            }
            // The caller's modifier is followed by the semantics, passed through
            // withoutColorFilter, then given the painter draw step. The node's own measure policy
            // is ModifierLambda.INSTANCE.
            UiModifier painted = androidx.compose.ui.draw.a_2.d(withoutColorFilter(modifier.then(semanticsModifier)), painter, alignment2, contentScale2, f, colorFilter2, 2);
            ModifierLambda measurePolicy = ModifierLambda.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            UiModifier materialized = ModifierMaterializer.materialize(painted, composer);
            LocalValueMap localMap = composer.currentLocalMap();
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.set(NodeUpdaters.setMeasurePolicy, measurePolicy, composer);
            Effects.set(NodeUpdaters.setLocalMap, localMap, composer);
            Effects.set(NodeUpdaters.setModifier, materialized, composer);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.end(true);
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SessionCallback(painter, str, modifier, alignment2, contentScale2, f, colorFilter2, i, i2);
        }
    }

    /**
     * Remembers a bitmap painter per bitmap holder and draws it through renderImageBox. Content
     * scale and color filter defaults are resolved here, and i2 is passed as 0 so renderImageBox
     * applies no defaults of its own.
     */
    public static final void renderBitmap(AndroidBitmap bitmapHolder, String str, UiModifier modifier, measure.ContentScale contentScale, TintFilterSpec colorFilter, Composer composer, int i, int i2) {
        AlignmentValue defaultAlignment = Alignments.defaultAlignment;
        AlignmentValue alignment = (i2 & 8) != 0 ? Alignments.center : defaultAlignment;
        measure.ContentScale contentScale2 = (i2 & 16) != 0 ? ContentScalings.fit : contentScale;
        TintFilterSpec colorFilter2 = (i2 & 64) != 0 ? null : colorFilter;
        // A new painter is made only for a changed holder or on first composition. Its size is the
        // bitmap's width and height packed into one long by SharedHelpers.packInts.
        boolean changed = composer.changed(bitmapHolder);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ImeAction.EMPTY) {
            Bitmap bitmap = bitmapHolder.bitmap;
            long size = SharedHelpers.packInts(bitmap.getWidth(), bitmap.getHeight());
            BitmapImagePainter painter = new BitmapImagePainter(bitmapHolder, size);
            painter.filterQuality = 1;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        // The mask keeps the caller's change bits for the later parameters and clears the lowest
        // four bits, so the painter's change bits are computed afresh inside renderImageBox. The
        // alpha is fixed at 1.0.
        renderImageBox((BitmapImagePainter) remembered, str, modifier, alignment, contentScale2, 1.0f, colorFilter2, composer, i & 0x3ffff0, 0);
    }

    /**
     * Wraps content in a pinnable item keyed by key and the pinned-items holder, and provides that
     * item to the content through the container local. If the parent container changes while the
     * item is pinned, the pin moves to the new parent. A disposable effect built by
     * PinnedItemDisposer is keyed on the item.
     */
    public static final void renderBackStackProvider(Object key, int index, StateHolder pinnedItems, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new PinnableItem is made when either the key or the holder changes, so each key
            // keeps its own item and pin count.
            boolean itemChanged = composer.changed(key) | composer.changed(pinnedItems);
            Object remembered = composer.rememberedValue();
            StateMutationPolicy empty = ImeAction.EMPTY;
            if (itemChanged || remembered == empty) {
                remembered = new PinnableItem(key, pinnedItems);
                composer.updateRememberedValue(remembered);
            }
            PinnableItem item = (PinnableItem) remembered;
            ComposeState indexState = item.index;
            StateSlot parentHandle = item.parentHandle;
            StateSlot parentContainer = item.parentContainer;
            // The index is written on every run, even when the item is reused, so it always
            // reflects the current position.
            indexState.setIntValue(index);
            StaticLocal containerLocal = PinnableLocals.localContainer;
            PinnableItem parent = (PinnableItem) composer.consume(containerLocal);
            // The parent update runs with the current snapshot made current again through
            // Snapshots.makeCurrent. Restoring in finally puts the previous snapshot and read
            // observer back even if pinning throws.
            SnapshotFrame snapshot = Snapshots.current();
            Callback1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            SnapshotFrame previous = Snapshots.makeCurrent(snapshot);
            try {
                // move an existing pin over to the new parent container
                if (parent != (PinnableItem) parentContainer.getValue()) {
                    parentContainer.setValue(parent);
                    // Only a pinned item moves its pin: the old parent is released, the new parent
                    // is pinned, and the handle is updated. A new parent of null just clears the
                    // handle.
                    if (item.pinsCount.getIntValue() > 0) {
                        PinnableItem value = (PinnableItem) parentHandle.getValue();
                        if (value != null) {
                            value.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        parentHandle.setValue(parent);
                    }
                }
            } finally {
                Snapshots.restore(snapshot, previous, readObserver);
            }
            // The disposer is rebuilt when the item instance changes, and the disposable effect
            // keyed on the item runs its cleanup when the item is replaced or leaves composition.
            boolean itemChanged2 = composer.changed(item);
            Object disposer = composer.rememberedValue();
            if (itemChanged2 || disposer == empty) {
                disposer = new PinnedItemDisposer(3, item);
                composer.updateRememberedValue(disposer);
            }
            Effects.disposableEffect(item, (Callback1) disposer, composer);
            // Shifting flags right by 6 and masking with 0x70 moves the content's change bits into
            // the slot that provideLocal expects; bit 8 is ORed in alongside.
            Effects.provideLocal(containerLocal.provides(item), content, composer, flags >> 6 & 0x70 | 8);
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PinnableRestart(key, index, pinnedItems, content, changed);
        }
    }

    /**
     * Packs f into the high 32 bits and f2 into the low 32 bits; the mask keeps a negative f2 from
     * sign-extending over f. The halves are read back by lerpOffset as shown there.
     */
    public static final long packFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Draws a surface in the theme's background color whose content, a remembered PageInfoContent
     * lambda, receives the section name and page. Recomposition is skipped when neither argument
     * changed.
     */
    public static final void renderFabBar(TabManager page, String str, Composer composer, int i) {
        composer.startRestartGroup(-118905072);
        if ((((composer.changedInstance(page) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Scaffold.surface(androidx.compose.foundation.layout.c_2.b, null, ((ColorScheme) composer.consume(ColorSchemeKey.current)).background, 0L, 0.0f, 0.0f,
                    ComposableLambdas.remember(-1274974165, new PageInfoContent(1, str, page), composer), composer, 12582918, 122);
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScriptCallback(page, str, i, 0);
        }
    }

    /**
     * Emits one layout node measured by FrameRenderer.INSTANCE with the given modifier, then
     * invokes content inside it so its nodes become children of this node.
     */
    public static final void renderTopBox(UiModifier modifier, ComposableContent content, Composer composer, int i) {
        composer.startRestartGroup(-2105228848);
        if ((((composer.changed(modifier) ? 4 : 2) | i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FrameRenderer measurePolicy = FrameRenderer.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.set(NodeUpdaters.setMeasurePolicy, measurePolicy, composer);
            Effects.set(NodeUpdaters.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.set(NodeUpdaters.setModifier, materialized, composer);
            // The content must run between the node's start and end(true); called after end it
            // would attach to the enclosing parent instead.
            content.invoke(composer, 6);
            composer.end(true);
        }
        CompositionData scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BoxRestart(modifier, content, i);
        }
    }

    /**
     * Same layout as packFloats: the first value in the high 32 bits, the second masked into the
     * low 32 bits.
     */
    public static final long packSizeFloats(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    // Binary search for the interval whose start index is the last one not greater than the given index.
    public static final int findIntervalIndex(int index, ItemVector intervals) {
        // Example with starts [0, 5, 10]: index 7 checks mid 1 (start 5), moves low to 2, finds 7
        // < 10 and returns 1. Index 12 ends with low 2 and returns 2. Index 3 moves high to 0 and
        // returns 0. An empty vector returns 0 without reading any item.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = intervals.items;
            int start = ((IndexedInterval) items[mid]).startIndex;
            if (start == index) {
                return mid;
            }
            if (start >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low stays at most high here, so reading items[low] is within the vector. The early
            // return saves further halving once the next interval already starts past the index.
            if (index < ((IndexedInterval) items[low]).startIndex) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Builds a dynamic proxy implementing only returnType, loaded through AppUtils's class loader;
     * every method call goes to the handler. A null handler returns null instead of a proxy, and
     * the cast fails if returnType is not an interface.
     */
    public static Object newProxyOf(Class returnType, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return returnType.cast(Proxy.newProxyInstance(AppUtils.class.getClassLoader(), new Class[]{returnType}, invocationHandler));
    }

    /**
     * Throws IllegalArgumentException when the condition is false. String.valueOf turns a null
     * message into the text "null" instead of failing.
     */
    public static void checkArgument(String str, boolean require) {
        if (!require) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive. Example: value 5 with range [0, 3] throws "name is out of range
     * of [0, 3] (too high)". Locale.US keeps the digits in Western form whatever the device
     * locale.
     */
    public static void checkRange(int value, int min, int max, String errorName) {
        if (value < min) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", errorName, min, max));
        }
        if (value > max) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", errorName, min, max));
        }
    }

    /**
     * Throws NullPointerException carrying the message, turned into text by String.valueOf, when
     * the reference is null; otherwise it does nothing.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws IllegalStateException with the message when the flag is false; the message is passed
     * unchanged, so a null message stays null.
     */
    public static void checkState(String message, boolean requirePresence) {
        if (!requirePresence) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Calls the same graphics helper as withoutColorFilter with five 0.0f values and true, but
     * passes the shape and uses the bit mask 124927 instead of 126975.
     */
    public static final UiModifier withColorFilter(ui.Modifier modifier, L0.Q_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    /**
     * Variant of withColorFilter with no shape and the mask 126975; renderImageBox applies it
     * before drawing the painter.
     */
    public static final UiModifier withoutColorFilter(UiModifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Finds an emoji font provider among content providers answering the LOAD_EMOJI_FONT action,
     * keeps the first from a system app, and builds a font request from its authority, package and
     * signing certificates. Returns null when there is no system provider or its package cannot be
     * read.
     */
    public static EmojiConfig createEmojiFontConfig(Context context) {
        SignatureReader signatureReader;
        // On API 28 and up, an API 28 reader is used; older devices use the base SignatureReader.
        // Both are made with the same argument, 21.
        if (Build.VERSION.SDK_INT >= 28) {
            signatureReader = new SignatureReaderApi28(21);
        } else {
            signatureReader = new SignatureReader(21);
        }

        PackageManager packageManager = context.getPackageManager();
        // getPackageManager can return null on some contexts; this fails early with a clear
        // message instead of a NullPointerException on the query below.
        AppUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();

        // pick the first provider that ships with the system image
        ProviderInfo providerInfo;
        boolean isSystemProvider;
        // The loop stops at the first entry whose application has the system flag (bit 1 of
        // ApplicationInfo.flags). Entries without provider info are skipped, and an exhausted
        // iterator leaves providerInfo null.
        do {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }

            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            providerInfo = resolveInfo.providerInfo;
            isSystemProvider = false;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    isSystemProvider = true;
                }
            }
        } while (!isSystemProvider);

        EmojiFontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Every signature of the provider's package is converted to bytes into one list,
                // wrapped as the single certificate set of the request.
                Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
                ArrayList list = new ArrayList();
                int length = signatures.length;
                for (int i1 = 0; i1 < length; i1++) {
                    list.add(signatures[i1].toByteArray());
                }
                fontRequest = new EmojiFontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(list));
            } catch (PackageManager.NameNotFoundException e2) {
                // A package that disappears between the query and the signature read is logged
                // through Log.wtf and results in a null config, not an exception.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e2);
                fontRequest = null;
            }
        }

        return fontRequest != null ? new EmojiConfig(new EmojiFontLoader(context, fontRequest)) : null;
    }

    /**
     * Returns a camera id only when both "0" and "1" are available and the requested lens facing
     * matches the checked camera's LENS_FACING. A null lensFacing, any other camera set, or no
     * match gives null.
     */
    public static String resolveCameraId(CameraProvider manager, Integer lensFacing, List availableCameras) throws CameraException {
        if (lensFacing == null) {
            return null;
        }
        if (availableCameras.contains("0") && availableCameras.contains("1")) {
            if (lensFacing.intValue() == 1) {
                // For a requested facing of 1, camera "0"'s characteristics are read; if its
                // LENS_FACING is 1, "1" is returned. A null LENS_FACING value would throw when
                // unboxed.
                Integer facing = (Integer) manager.characteristicsFor("0").get(CameraCharacteristics.LENS_FACING);
                if (facing.intValue() == 1) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) manager.characteristicsFor("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    /**
     * Parses a shared message from JSON with size limits on every field; any failed rule or JSON
     * error gives null instead of throwing. Example: {"id":"a","from":"b","tx":"hello"} gives no
     * URL, text "hello", the title "hello" taken from the text, and a timestamp of now.
     */
    public static IncomingItem parseIncomingMessage(String raw) {
        Object value;
        try {
            // The raw JSON is capped at 32768 chars before parsing, so oversized input is rejected
            // without building a JSONObject.
            if (raw.length() > 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JSONObject json = new JSONObject(raw);

            // getString throws when "id" or "from" is missing. Both must be non-blank and at most
            // 200 chars.
            String id = json.getString("id");
            if (Client.isBlank(id) || id.length() > 200) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String senderId = json.getString("from");
            if (Client.isBlank(senderId) || senderId.length() > 200) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // "u" counts only when it is a string; any other type is treated as absent rather than
            // rejected.
            Object rawUrlValue = json.opt("u");
            String rawUrl = rawUrlValue instanceof String ? (String) rawUrlValue : null;
            String url;
            if (rawUrl != null) {
                if (rawUrl.length() > 8192) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A URL over 8192 chars, one that does not normalize, or one on the blocked list
                // rejects the whole message instead of just dropping the URL.
                url = UrlUtils.normalizeHttpUrl(rawUrl);
                if (url != null && UrlUtils.isBlocked(url)) {
                    url = null;
                }
                if (url == null) {
                    throw new IllegalStateException("Invalid incoming URL");
                }
            } else {
                url = null;
            }

            Object rawTextValue = json.opt("tx");
            String rawText = rawTextValue instanceof String ? (String) rawTextValue : null;
            // The text is cut to its first 4000 chars, not rejected when longer.
            String text = rawText != null ? Client.take(rawText, 4000) : null;
            // A message must carry a URL or some non-blank text; neither makes it invalid.
            if (url == null && (text == null || Client.isBlank(text))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object rawTitleValue = json.opt("ti");
            String rawTitle = rawTitleValue instanceof String ? (String) rawTitleValue : null;
            // The title is cut to 1000 chars. A blank title falls back to the URL's display host,
            // or else to the first 120 chars of the text.
            String title = Client.take(rawTitle == null ? "" : rawTitle, 1000);
            if (Client.isBlank(title)) {
                if (url != null) {
                    title = UrlUtils.displayHost(url);
                } else {
                    title = Client.take(text != null ? text : "", 120);
                }
            }

            // A missing or unreadable "at" defaults to the current time in milliseconds.
            long at = json.optLong("at", System.currentTimeMillis());
            value = new IncomingItem(id, senderId, url, title, text, at);
        } catch (Throwable th) {
            // Caught throwables go through ErrorWrapper.wrapError; when the result is a Failure,
            // the method returns null.
            value = ErrorWrapper.wrapError(th);
        }
        return (IncomingItem) (!(value instanceof Failure) ? value : null);
    }

    /**
     * Returns null in this class, so callers must handle a null result.
     */
    public SyncResult createDefaultNavigator(MainActivity activity, Cloneable input) {
        return null;
    }

    /**
     * Abstract: every concrete subclass supplies how a returned intent and result code become a
     * value.
     */
    public abstract Object handleIntentResult(Intent intent, int resultCode);

    //创建意图
    public abstract Intent createIntent(MainActivity activity, Cloneable input);

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable, checked or not,
     * propagates unchanged. At call sites T is inferred as RuntimeException, which lets callers
     * rethrow checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
