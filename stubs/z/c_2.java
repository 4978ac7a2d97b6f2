// Stand-in for an R8-merged class under its minified name; its Compose part is ScrollKt (U rememberScrollState, b0 verticalScroll), a subtype of scroll.Scrolling, and AlphaKt (V alpha, handed on to units.Dimensions).
package z;

public class c_2 extends scroll.Scrolling {
    public static scrolling.ScrollState U(androidx.compose.runtime.Composer composer) {
        return rememberScrollState(composer);
    }

    public static E0.p_2 V(androidx.compose.ui.Modifier modifier, float alpha) {
        return units.Dimensions.alpha(modifier, alpha);
    }

    public static E0.p_2 b0(androidx.compose.ui.Modifier modifier, scrolling.ScrollState state, int defaults) {
        return verticalScroll(modifier, state, defaults);
    }
}
