// Stand-in for the ComposeUiNode.Companion setters under their minified name: each stores its value on the node.
package d1;

import node.ComposeUiNode;

public final class h_2 implements node.NodeSetter, node.KeyHashSetter, node.NodeUpdater, uinode.NodeSetter {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        ComposeUiNode node = (ComposeUiNode) target;
        switch (kind) {
            case 0:
                node.modifier = (androidx.compose.ui.Modifier) value;
                break;
            case 1:
                node.locals = value;
                break;
            case 2:
                node.measurePolicy = value;
                break;
            case 4:
                node.view = (android.view.View) value;
                break;
            default:
                node.keyHash = ((Number) value).intValue();
        }
        return kotlin.Unit.INSTANCE;
    }
}
