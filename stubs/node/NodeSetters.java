// Stand-in for ComposeUiNode.Companion (node factory and setters) under a renamed name, with each alias its callers use.
package node;

public final class NodeSetters extends d1.i_2 {
    public static final d1.n_2 CONSTRUCTOR = b;
    public static final d1.n_2 Constructor = b;
    public static final d1.n_2 constructor = b;
    public static final d1.h_2 SET_MODIFIER = c;
    public static final d1.h_2 SetModifier = c;
    public static final d1.h_2 setModifier = c;
    public static final d1.h_2 SET_RESOLVED_LOCALS = d;
    public static final d1.h_2 SET_LOCALS = d;
    public static final d1.h_2 SetCompositionLocals = d;
    public static final d1.h_2 setLocalMap = d;
    public static final d1.h_2 SET_MEASURE_POLICY = e;
    public static final d1.h_2 SetMeasurePolicy = e;
    public static final d1.h_2 setMeasurePolicy = e;
    public static final d1.h_2 SET_COMPOSITE_KEY_HASH = f;
    public static final d1.h_2 SET_KEY_HASH = f;
    public static final d1.h_2 SetCompositeKeyHash = f;
    public static final d1.h_2 setCompositeKeyHash = f;
}
