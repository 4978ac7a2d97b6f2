// Stand-in for Compose text's ceilToIntPx under an R8 bag name.
package app.tabs;

public final class HistoryStore {
    public static int toPixels(float value) {
        // NaN gives 0 here; Compose's roundToInt throws on NaN.
        return (int) Math.ceil(value);
    }
}
