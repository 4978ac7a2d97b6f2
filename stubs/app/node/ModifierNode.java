// Stand-in for androidx.compose.ui.Modifier.Node under a renamed name (the fields focus traversal reads). No
// modifier nodes are attached in this stand-in.
package app.node;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public boolean isAttached;
    public int kindSet;
    public int aggregateChildKindSet;
}
