// Stand-in for the tonal button tokens under their minified name: ColorSchemeKeyTokens keys, unboxed to ints as the code reads them (a disabled container, b disabled content: onSurface; c content: onSecondaryContainer).
package r0;

public final class h_2 {
    public static final int a = 18;
    public static final int b = 18;
    public static final int c = 15;
}
