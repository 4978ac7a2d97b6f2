// Stand-in for androidx.compose.ui.text.input.CursorAnchorInfoController under a renamed name: keeps the editor state
// it is given; no cursor anchor info is sent here.
package app.textinput;

public final class CompatCallback {
    public final Object lock = new Object();
    public final app.ui.Platform platform;
    public final app.view.CacheDirHolder holder;
    public TextFieldValue value;
    public TextLayoutResult layout;
    public app.editing.PendingRequest request;
    public app.ui.ImeOptions options;
    public app.geometry.FloatRect cursor;
    public app.geometry.FloatRect composition;
    public boolean isFocused;
    public boolean isEditing;

    public CompatCallback(app.ui.Platform platform, app.view.CacheDirHolder holder) {
        this.platform = platform;
        this.holder = holder;
    }

    public void flush() {
    }
}
