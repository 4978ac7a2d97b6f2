// Stand-in for ComposeUiNode.Companion (node factory and setters) under a renamed name.
package node;

public final class ComposeUiNodeCompanion extends d1.i_2 {
    public static final d1.n_2 CONSTRUCTOR = b;
    public static final d1.h_2 SET_MODIFIER = c;
    public static final d1.h_2 SET_LOCALS = d;
    public static final d1.h_2 SET_MEASURE_POLICY = e;
    public static final d1.h_2 SET_KEY_HASH = f;
}
