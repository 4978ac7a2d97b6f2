// Stand-in for the default callbacks and options of androidx.compose.ui.text.input.TextInputServiceAndroid under a
// renamed name.
package app.textinput;

public final class ImeHandlers {
    public static final app.view.ImeActionHandler INITIAL_IME_ACTION = new app.view.ImeActionHandler();
    public static final app.view.ImeActionHandler STOPPED_IME_ACTION = new app.view.ImeActionHandler();
    public static final app.input.KeyEventHandler INITIAL_KEY_EVENT = new app.input.KeyEventHandler();
    public static final app.input.KeyEventHandler STOPPED_KEY_EVENT = new app.input.KeyEventHandler();
    public static final app.ui.ImeOptions DEFAULT_OPTIONS = new app.ui.ImeOptions();
}
