// Stand-in for an R8-merged class under its minified name; its Compose part is ScrollKt (U rememberScrollState, b0 verticalScroll), a subtype of scroll.Scrolling, and AlphaKt (V alpha, handed on to units.Dimensions).
package z;

public class c_2 extends scroll.Scrolling {
    // A kotlin.text helper merged in by R8 (e3.k_2 kind 22, which nothing builds); read as trim.
    public static String o(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    // kotlin.text.StringsKt.equals(a, b, ignoreCase), merged in by R8.
    public static boolean N(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }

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
