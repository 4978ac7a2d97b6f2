// Stand-in for ComposeUiNode.Companion (node factory and setters) under a renamed name.
package node;

public final class NodeUpdaters extends d1.i_2 {
    public static final d1.n_2 constructor = b;
    public static final d1.h_2 setModifier = c;
    public static final d1.h_2 setLocalMap = d;
    public static final d1.h_2 setMeasurePolicy = e;
    public static final d1.h_2 setKeyHash = f;
}
