// Stand-in for ComposeUiNode.Companion (node factory and setters) under a renamed name.
package uinode;

public final class ComposeUiNodeCompanion extends d1.i_2 {
    public static final d1.n_2 Constructor = b;
    public static final d1.h_2 SetModifier = c;
    public static final d1.h_2 SetResolvedCompositionLocals = d;
    public static final d1.h_2 SetMeasurePolicy = e;
    public static final d1.h_2 SetCompositeKeyHash = f;
}
