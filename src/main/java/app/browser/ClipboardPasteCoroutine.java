/*
 * Coroutine body that resets the address-search state and offers a URL from the clipboard as a
 * suggestion. It then queues a SearchQueryHandler on the database helper's executor and clears
 * focus. It never suspends, so invoke runs the whole body in one call. The suggestion is published
 * through tab.clipboard.copiedUrl, which is reset to null first and set again only when a usable
 * URL is found.
 */
package app.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.runtime.MutableState;
import app.browser.focus.FocusTarget;
import app.callbacks.Callback;
import app.callbacks.CallbackImpl;
import app.errors.ErrorWrapper;
import app.history.UrlUtils;
import app.tabs.RunnableTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardPasteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TabManager tab;
    public final FocusTarget focus;
    public final Callback callback;
    public final MutableState textState;

    public ClipboardPasteCoroutine(TabManager tab, FocusTarget focus, Callback callback, MutableState textState, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.tab = tab;
        this.focus = focus;
        this.callback = callback;
        this.textState = textState;
    }

    // suspend 関数変換に必要な create/invoke/invokeSuspend の実装
    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Copies the captured fields into a fresh instance, so each invoke runs on its own
        // state-machine object.
        return (Continuation) new ClipboardPasteCoroutine(this.tab, this.focus, this.callback, this.textState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClipboardPasteCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any work is done.
        ErrorWrapper.throwOnFailure(result);
        TabManager $tab = this.tab;
        FocusTarget $focus = this.focus;
        MutableState queryText = this.textState;

        $tab.clearSearchState();

        // Cleared before the clipboard check, so an earlier suggestion does not survive when the
        // window lacks focus or no clip is present.
        $tab.clipboard.copiedUrl.setValue(null);

        TabManager.ClipboardState actions = $tab.clipboard;
        TabManager owner = $tab;

        // Offer the clipboard text as a suggestion only when it normalizes to a non-asset URL
        if (owner.activity.hasWindowFocus()) {
            ClipboardManager cm = owner.activity.getSystemService(ClipboardManager.class);
            if (cm.hasPrimaryClip()) {
                ClipData clip = cm.getPrimaryClip();
                ClipData.Item item;
                CharSequence clipText;
                String text;
                if (clip != null && (item = clip.getItemAt(0)) != null && (clipText = item.getText()) != null) {
                    text = clipText.toString();
                } else {
                    text = null;
                }

                String suggestion = null;
                // Text over 8192 characters is not parsed; a 10000-character clip leaves the
                // suggestion null. So does text that guessUrl rejects, or a URL on the app-assets
                // host.
                if (text != null && text.length() <= 8192) {
                    String value = UrlUtils.guessUrl(text);
                    if (value != null && !UrlUtils.isAppAssetsHost(value)) {
                        suggestion = value;
                    }
                }

                actions.copiedUrl.setValue(suggestion);
            }
        }

        // Run the query handler on the database helper's executor
        SearchQueryHandler handler = new SearchQueryHandler($tab, (s0.V_2) queryText, 1);
        BrowserDbHelper helper = $tab.prefs;
        // Calling getClass() only forces a NullPointerException if prefs is null.
        helper.getClass();
        helper.executor.execute(new RunnableTask("", helper, handler, 8));

        $focus.clear();

        // The callback is optional; when given, it is completed after the search is queued and
        // focus is cleared.
        if (callback != null) {
            ((CallbackImpl) callback).complete();
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
