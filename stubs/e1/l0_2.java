// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name (f: LocalDensity, i:
// LocalFontFamilyResolver, l: LocalLayoutDirection, n: LocalSoftwareKeyboardController); the host view provides
// density and layout direction.
package e1;

public final class l0_2 {
    public static final s0.x f = new s0.x(null);
    public static final s0.x i = new s0.x(new r1.d_2());
    public static final s0.x l = new s0.x(y1.k_2.a);
    public static final s0.x n = new s0.x(new P0_2());
}
