// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService under a renamed name.
package app.textinput;

/**
 * Lists the keyboard, editor-state and input start and stop calls the text input service takes.
 */
public interface TextInputService {
    void showKeyboard();

    void updateCursorRect(app.geometry.FloatRect rect);

    void updateEditorState(TextFieldValue value, TextLayoutResult layout, app.editing.PendingRequest request, app.ui.ImeOptions options, app.geometry.FloatRect cursor, app.geometry.FloatRect composition);

    void hideKeyboard();

    void onTextValueChanged(TextFieldValue oldValue, TextFieldValue newValue);

    void stopInput();

    void startInput();

    void startInputWithState(TextFieldValue value, ImeAction action, app.view.ImeActionHandler onAction, app.input.KeyEventHandler onKey);
}
