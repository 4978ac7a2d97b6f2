// Stand-in for the onImeActionPerformed lambda type of androidx.compose.ui.text.input under a renamed name.
package app.view;

public class ImeActionHandler extends kotlin.jvm.internal.Lambda {
    public ImeActionHandler() {
        super(1);
    }
}
