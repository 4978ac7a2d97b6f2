// Stand-in for a font-load callback (androidx.core ResourcesCompat.FontCallback) under a renamed name.
package ui;

public interface FontCallback {
    void onFontLoaded(android.graphics.Typeface typeface);
}
