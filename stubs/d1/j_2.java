// Stand-in for Compose's ComposeUiNode under its minified name; a subtype of node.ComposeUiNode.
package d1;

public final class j_2 extends node.ComposeUiNode {
    public static final i_2 H = Companion;
}
