// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (node traversal helpers) under a renamed name; modifier
// nodes have no layout children here.
package app.layout;

import app.node.ModifierNode;
import app.vector.MutableVector;

public final class NodeTraversal {
    public static ModifierNode pop(MutableVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * Pushes nothing; Compose pushes the child layout nodes.
     */
    public static void addLayoutNodeChildren(MutableVector branches, ModifierNode node) {
    }
}
