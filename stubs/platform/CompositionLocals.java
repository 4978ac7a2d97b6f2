// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under a renamed name.
package platform;

public final class CompositionLocals {
    public static final s0.x LocalDensity = e1.l0_2.f;
    public static final s0.x LOCAL_DENSITY = e1.l0_2.f;
    public static final s0.x localDensity = e1.l0_2.f;
    public static final s0.x LOCAL_LAYOUT_DIRECTION = e1.l0_2.l;
}
