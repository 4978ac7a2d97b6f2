// Stand-in for androidx.compose.ui.text.input.RecordingInputConnection (the fields the input service writes) under a
// renamed name.
package app.textinput;

public final class NavigationEvent {
    public TextFieldValue textFieldValue;
    public boolean active;
    public boolean extractedTextRequested;
    public int extractToken;
}
