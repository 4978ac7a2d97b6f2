// Stand-in for an R8 helper bag under its minified name: kotlin (createFailure, throwOnFailure, until, coerceIn),
// Compose (sp, TextUnit pack, alpha), the site key of a URL, and an app dialog composable.
package a;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    // createFailure
    public static K2.j_2 C(Throwable exception) {
        return new K2.j_2(exception);
    }

    // Int.sp
    public static long J(int value) {
        return V(value, 0x100000000L);
    }

    // The host a site's stored permissions are keyed by; null when the URL has none.
    public static String U(String url) {
        return android.net.Uri.parse(url).getHost();
    }

    // TextUnit pack(unitType, value)
    public static long V(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // The app's dialog composable (also helpers.ErrorWrapper.alertDialog): composes its four slots in order.
    public static void c(Function0 onDismiss, Function2 first, Function2 second, Function2 third, Function2 fourth,
            Composer composer, int changed) {
        for (Function2 slot : new Function2[] {first, second, third, fourth}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }

    // throwOnFailure; a failure made by kotlin itself counts as well.
    public static void d0(Object result) {
        if (result instanceof K2.Failure) {
            result = kotlin.ResultKt.createFailure(((K2.Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    // until
    public static c3.b_2 f0(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new c3.b_2(range.getFirst(), range.getLast());
    }

    // Modifier.alpha
    public static E0.p_2 m(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.node.ModifierNodeElement.add(modifier, "alpha", alpha);
    }

    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int t(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
