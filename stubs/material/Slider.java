// Stand-in for androidx.compose.material3.SliderKt under a renamed name (slider): a node that keeps its onValueChange and onValueChangeFinished in semantics (SemanticsKey.ON_VALUE_CHANGE, ON_VALUE_CHANGE_FINISHED).
package material;

public final class Slider {
    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.Modifier modifier, boolean enabledDefault,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps,
            kotlin.jvm.functions.Function0 onValueChangeFinished, Object colors, Object interactionSource,
            androidx.compose.runtime.Composer composer, int changed) {
        // value, valueRange, steps and enabledDefault are ignored, so nothing is clamped or
        // snapped as Material's Slider does.
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_VALUE_CHANGE, onValueChange,
                semantics.SemanticsKey.ON_VALUE_CHANGE_FINISHED, onValueChangeFinished),
                composer, null);
    }
}
