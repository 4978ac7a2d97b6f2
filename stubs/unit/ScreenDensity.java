// Stand-in for androidx.compose.ui.unit.Density under a renamed name; a subtype of unit.Density (linear font scale).
package unit;

public interface ScreenDensity extends geometry.Density {
    default float density() {
        return getDensity();
    }

    // sp to px.
    default float toPx(long textUnit) {
        // The unit's type is not checked here, whereas Compose throws for units that are not sp.
        return TextUnits.getValue(textUnit) * getFontScale() * getDensity();
    }

    // px to sp.
    default long toSp(float px) {
        return TextUnits.sp(px / (getFontScale() * getDensity()));
    }
}
