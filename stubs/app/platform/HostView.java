// Stand-in for androidx.compose.ui.platform.AndroidComposeView under a renamed name; semantics are not tracked here.
package app.platform;

public class HostView extends android.widget.FrameLayout {
    public HostView(android.content.Context context) {
        super(context);
    }

    public Object semanticsState() {
        return null;
    }
}
