// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package semantics;

public final class SemanticsKey {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    // Actions widgets keep for a test to run: OnClick and OnLongClick hold a Function0, OnValueChange the
    // onValueChange / onCheckedChange Function1 of a text field, slider, switch or checkbox, OnValueChangeFinished
    // the onValueChangeFinished Function0 of a slider.
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey ON_VALUE_CHANGE = new SemanticsKey("OnValueChange");
    public static final SemanticsKey ON_VALUE_CHANGE_FINISHED = new SemanticsKey("OnValueChangeFinished");
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
