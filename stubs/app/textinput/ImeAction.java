// Stand-in for androidx.compose.ui.text.input.ImeAction under a renamed name.
package app.textinput;

public final class ImeAction {
    public static final ImeAction DEFAULT = new ImeAction();
}
