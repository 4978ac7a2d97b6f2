// Stand-in for androidx.compose.ui.node.DelegatingNode under a renamed name.
package app.layout;

public class DelegatingNode extends app.node.ModifierNode {
    public app.node.ModifierNode delegate;
}
