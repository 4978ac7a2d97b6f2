// Stand-in for ComposeUiNode.Constructor (a Function0 making a node) under a renamed name.
package uinode;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<node.ComposeUiNode> {
}
