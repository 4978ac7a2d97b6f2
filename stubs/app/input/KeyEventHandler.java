// Stand-in for the onEditCommand lambda type of androidx.compose.ui.text.input under a renamed name.
package app.input;

public class KeyEventHandler extends kotlin.jvm.internal.Lambda {
    public KeyEventHandler() {
        super(1);
    }
}
