// Stand-in for the measure policy of androidx.compose.foundation.ImageKt under a renamed name.
package image;

public final class ModifierLambda implements measure.MeasurePolicy {
    public static final ModifierLambda INSTANCE = new ModifierLambda();
}
