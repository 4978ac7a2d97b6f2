// Stand-in for androidx.compose.ui.ComposedModifierKt: composed { } modifiers and their materialization.
package modifier;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public class ComposedModifierKt {
    public static E0.p_2 composed(androidx.compose.ui.Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    // Runs the factory of every composed element with the composer, in chain order.
    public static E0.p_2 materializeModifier(androidx.compose.ui.Modifier modifier, Composer composer) {
        // The chain is always rebuilt, whereas Compose returns it unchanged when nothing in it is
        // composed.
        androidx.compose.ui.Modifier result = E0.m_2.a;
        for (androidx.compose.ui.Modifier element : node.ComposeUiNode.elements(modifier)) {
            if (element instanceof ComposedModifier) {
                element = materializeModifier((androidx.compose.ui.Modifier) ((ComposedModifier) element).factory.invoke(E0.m_2.a, composer, 0), composer);
            }
            result = result.then(element);
        }
        return result.then(E0.m_2.a);
    }
}
