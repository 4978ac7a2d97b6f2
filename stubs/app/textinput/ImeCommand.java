// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand under a renamed name.
package app.textinput;

public enum ImeCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
