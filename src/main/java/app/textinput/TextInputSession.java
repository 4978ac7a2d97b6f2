/*
 * Connects a text field to Android's input method. Show, hide, start and stop requests are queued
 * as commands, and a single task is scheduled on the next Choreographer frame to run them. Layout
 * and cursor details given by updateEditorState are kept in a locked shared state and flushed only
 * while focused or editing. Text changes are pushed to every live input connection, held weakly,
 * and reported to the InputMethodManager as a selection update, an extracted-text update or a full
 * restart.
 */
package app.textinput;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import extension.CommandQueue;
import app.editing.BoolUtils;
import app.editing.PendingRequest;
import app.geometry.FloatRect;
import app.input.KeyEventHandler;
import app.lambdas.InputMethodSupplier;
import app.tasks.ShowKeyboardTask;
import app.ui.ImeOptions;
import app.ui.Platform;
import app.util.SharedHelpers;
import app.util2.AppUtils;
import app.view.CacheDirHolder;
import app.view.ImeActionHandler;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements TextInputService {
    /**
     * Created on first access through lazyImpl, so no work happens in the constructor.
     */
    public final Object lazyInputMethod;
    public final CommandQueue commandQueue;
    public final View view;
    /**
     * Holds WeakReference entries whose referents are NavigationEvent connections; cleared
     * references are skipped wherever the list is walked.
     */
    public final ArrayList sessionRefs;
    /**
     * Guarded by its own lock; updateEditorState fills it and onTextValueChanged clears it.
     */
    public final CompatCallback sharedState;
    public final ChoreographerExecutor frameDispatcher;
    public Rect cursorRect;
    /**
     * enqueueCommand schedules a new frame task only while this is null.
     */
    public ShowKeyboardTask scheduledShowTask;
    public boolean inputStarted;
    public Lambda onKeyEvent;
    public Lambda onImeAction;
    public final CacheDirHolder viewState;
    public TextFieldValue textFieldValue;
    public ImeAction imeAction;

    public TextInputSession(View view, Platform platform) {
        CacheDirHolder holder = new CacheDirHolder(view);
        Choreographer instance = Choreographer.getInstance();
        ChoreographerExecutor dispatcher = new ChoreographerExecutor(instance);
        this.view = view;
        this.viewState = holder;
        this.frameDispatcher = dispatcher;
        this.onImeAction = ImeHandlers.INITIAL_IME_ACTION;
        this.onKeyEvent = ImeHandlers.INITIAL_KEY_EVENT;
        this.textFieldValue = new TextFieldValue("", BoolUtils.EMPTY, 4);
        this.imeAction = ImeAction.DEFAULT;
        this.sessionRefs = new ArrayList();
        this.lazyInputMethod = SharedHelpers.lazyImpl(new InputMethodSupplier(12, this));
        this.sharedState = new CompatCallback(platform, holder);
        // Backed by a 16-slot ImeCommand array.
        this.commandQueue = new CommandQueue(new ImeCommand[16]);
    }

    @Override
    public final void showKeyboard() {
        enqueueCommand(ImeCommand.ShowKeyboard);
    }

    @Override
    public final void updateCursorRect(FloatRect rect) {
        // Rounds the float bounds to whole pixels; for example, left 10.6 becomes 11.
        cursorRect = new Rect(
            SharedHelpers.roundToInt(rect.left),
            SharedHelpers.roundToInt(rect.top),
            SharedHelpers.roundToInt(rect.right),
            SharedHelpers.roundToInt(rect.bottom));
        // The view is asked to bring the cursor on screen only when there are no input
        // connections. It receives a copy, so cursorRect keeps the value as stored.
        if (sessionRefs.isEmpty()) {
            Rect current = cursorRect;
            if (current != null) {
                Rect copy = new Rect(current);
                view.requestRectangleOnScreen(copy);
            }
        }
    }

    @Override
    public final void updateEditorState(TextFieldValue value, TextLayoutResult layout, PendingRequest request,
                                        ImeOptions options, FloatRect cursor, FloatRect composition) {
        CompatCallback state = sharedState;
        // All six values are written under the lock so a reader never sees a partial update. When
        // neither focused nor editing, they are only stored.
        synchronized (state.lock) {
            state.value = value;
            state.layout = layout;
            state.request = request;
            state.options = options;
            state.cursor = cursor;
            state.composition = composition;
            if (state.isFocused || state.isEditing) {
                state.flush();
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        enqueueCommand(ImeCommand.HideKeyboard);
    }

    @Override
    public final void onTextValueChanged(TextFieldValue oldValue, TextFieldValue newValue) {
        // Selection dirtiness is measured against the value this session last stored, not against
        // oldValue.
        boolean selectionEqual = BoolUtils.isEqual(this.textFieldValue.selection, newValue.selection)
            && Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition);
        int selectionDirty = selectionEqual ? 0 : 1;
        this.textFieldValue = newValue;
        int size = this.sessionRefs.size();
        // Every live connection receives the new value before any report is made to the input
        // method.
        for (int j = 0; j < size; j++) {
            NavigationEvent event = (NavigationEvent) ((WeakReference) this.sessionRefs.get(j)).get();
            if (event != null) {
                event.textFieldValue = newValue;
            }
        }
        CompatCallback state = sharedState;
        // Drops the stored editor state and resets options to their defaults.
        synchronized (state.lock) {
            state.value = null;
            state.layout = null;
            state.request = null;
            state.options = ImeHandlers.DEFAULT_OPTIONS;
            state.cursor = null;
            state.composition = null;
        }
        // Three cases follow. If old and new values are equal, only a selection or composition
        // change is reported. If there is no old value, or the text is unchanged and either the
        // selection moved or the composition stayed the same, active connections are updated.
        // Anything else, such as the same text with the same selection but a new composition,
        // restarts input.
        boolean valueEqual = Intrinsics.areEqual(oldValue, newValue);
        int none = -1;
        if (valueEqual) {
            if (selectionDirty != 0) {
                CacheDirHolder holder = this.viewState;
                int selectionStart = BoolUtils.extractStart(newValue.selection);
                int selectionEnd = BoolUtils.extractEnd(newValue.selection);
                BoolUtils composing = this.textFieldValue.composition;
                // -1 tells updateSelection there is no composing region.
                int compositionStart = composing != null ? BoolUtils.extractStart(composing.packedValue) : none;
                BoolUtils composing1 = this.textFieldValue.composition;
                int compositionEnd = composing1 != null ? BoolUtils.extractEnd(composing1.packedValue) : none;
                ((InputMethodManager) ((Lazy) holder.inputMethodManager).getValue())
                    .updateSelection((View) holder.hostView, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
        } else if (oldValue == null ||
            (Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) &&
                (!BoolUtils.isEqual(oldValue.selection, newValue.selection)
                    || Intrinsics.areEqual(oldValue.composition, newValue.composition)))) {
            int size1 = this.sessionRefs.size();
            for (int index = 0; index < size1; index++) {
                NavigationEvent event = (NavigationEvent) ((WeakReference) this.sessionRefs.get(index)).get();
                if (event != null) {
                    TextFieldValue current = this.textFieldValue;
                    CacheDirHolder holder = this.viewState;
                    // Inactive connections get no report here, although the first loop already
                    // gave them the new value.
                    if (event.active) {
                        event.textFieldValue = current;
                        // Extracted text is sent only to a connection that asked for it, using
                        // that connection's token.
                        if (event.extractedTextRequested) {
                            int token = event.extractToken;
                            ExtractedText text = AppUtils.toExtractedText(current);
                            ((InputMethodManager) ((Lazy) holder.inputMethodManager).getValue())
                                .updateExtractedText((View) holder.hostView, token, text);
                        }
                        BoolUtils composing = current.composition;
                        int compositionStart = composing != null ? BoolUtils.extractStart(composing.packedValue) : none;
                        BoolUtils composing1 = current.composition;
                        int compositionEnd = composing1 != null ? BoolUtils.extractEnd(composing1.packedValue) : none;
                        long selection = current.selection;
                        int selectionStart = BoolUtils.extractStart(selection);
                        int selectionEnd = BoolUtils.extractEnd(selection);
                        ((InputMethodManager) ((Lazy) holder.inputMethodManager).getValue())
                            .updateSelection((View) holder.hostView, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        } else {
            // restartInput makes the input method drop its connection and begin a new one, because
            // the text changed too much for incremental updates.
            CacheDirHolder holder = this.viewState;
            ((InputMethodManager) ((Lazy) holder.inputMethodManager).getValue())
                .restartInput((View) holder.hostView);
        }
    }

    @Override
    public final void stopInput() {
        // Handlers and cursor are reset before the stop command is queued, so no old handler is
        // still set while the queued stop waits to run.
        inputStarted = false;
        onImeAction = ImeHandlers.STOPPED_IME_ACTION;
        onKeyEvent = ImeHandlers.STOPPED_KEY_EVENT;
        cursorRect = null;
        enqueueCommand(ImeCommand.StopInput);
    }

    @Override
    public final void startInput() {
        enqueueCommand(ImeCommand.StartInput);
    }

    @Override
    public final void startInputWithState(TextFieldValue value, ImeAction action,
                                          ImeActionHandler onAction, KeyEventHandler onKey) {
        // State is stored before the command is queued, so it is already in place when the frame
        // task runs.
        inputStarted = true;
        textFieldValue = value;
        imeAction = action;
        onImeAction = onAction;
        onKeyEvent = onKey;
        enqueueCommand(ImeCommand.StartInput);
    }

    /**
     * Every command is added to the queue. A new ShowKeyboardTask is handed to the
     * Choreographer-backed executor only when none is recorded, and it is kept in
     * scheduledShowTask.
     */
    public final void enqueueCommand(ImeCommand command) {
        commandQueue.add(command);
        if (scheduledShowTask == null) {
            ShowKeyboardTask task = new ShowKeyboardTask(5, this);
            frameDispatcher.execute(task);
            scheduledShowTask = task;
        }
    }
}
