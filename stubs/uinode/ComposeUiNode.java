// Stand-in for Compose's ComposeUiNode under a renamed name; a subtype of node.ComposeUiNode.
package uinode;

public final class ComposeUiNode extends node.ComposeUiNode {
}
