// Stand-in for Compose's layout node (ComposeUiNode / LayoutNode): keeps what its setters are given and its
// children; nothing is measured or drawn.
package node;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ComposeUiNode {
    public static final d1.i_2 Companion = new d1.i_2();
    public final List<ComposeUiNode> children = new ArrayList<>();
    public Modifier modifier = E0.m_2.a;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public android.view.View view;

    // This node and all below it, depth first.
    public final List<ComposeUiNode> all() {
        List<ComposeUiNode> out = new ArrayList<>();
        out.add(this);
        for (ComposeUiNode child : children) {
            out.addAll(child.all());
        }
        return out;
    }

    // The first element of this node's modifier chain that is of the given type.
    public final <T> T element(Class<T> type) {
        for (Modifier element : elements(modifier)) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }

    public final String text() {
        return (String) semantics.SemanticsConfig.find(this, semantics.SemanticsKey.TEXT);
    }

    public final String contentDescription() {
        return (String) semantics.SemanticsConfig.find(this, semantics.SemanticsKey.CONTENT_DESCRIPTION);
    }

    // The elements of a modifier chain in order, without the empty modifier.
    public static List<Modifier> elements(Modifier modifier) {
        List<Modifier> out = new ArrayList<>();
        if (modifier instanceof CombinedModifier) {
            out.addAll(elements(((CombinedModifier) modifier).outer));
            out.addAll(elements(((CombinedModifier) modifier).inner));
        } else if (!(modifier instanceof E0.m_2)) {
            out.add(modifier);
        }
        return out;
    }
}
