// Stand-in for ComposeUiNode.Constructor (the node factory) under its minified name.
package d1;

public final class n_2 implements node.NodeFactory, node.NodeConstructor, uinode.NodeConstructor {
    @Override
    public node.ComposeUiNode invoke() {
        return new node.ComposeUiNode();
    }
}
