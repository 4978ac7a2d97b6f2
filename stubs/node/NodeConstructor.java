// Stand-in for ComposeUiNode.Constructor (a Function0 making a node) under a renamed name.
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<ComposeUiNode> {
}
