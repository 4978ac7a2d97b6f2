// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: the semantics modifier element keeps the values
// its block sets, so a test can find a node by text or content description.
package semantics;

import java.util.HashMap;
import java.util.Map;

public class SemanticsConfig implements E0.p_2 {
    public final Map<SemanticsKey, Object> values = new HashMap<>();

    // The value of key in the semantics elements of the node's modifier, or null.
    public static Object find(node.ComposeUiNode target, SemanticsKey key) {
        for (androidx.compose.ui.Modifier element : node.ComposeUiNode.elements(target.modifier)) {
            if (element instanceof SemanticsConfig && ((SemanticsConfig) element).values.containsKey(key)) {
                return ((SemanticsConfig) element).values.get(key);
            }
        }
        return null;
    }
}
