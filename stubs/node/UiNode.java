// Stand-in for Compose's ComposeUiNode under a renamed name; a subtype of node.ComposeUiNode.
package node;

public final class UiNode extends ComposeUiNode {
    public static final d1.i_2 COMPANION = Companion;
}
