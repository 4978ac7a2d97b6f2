// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under a renamed name: the block runs at once
// into the element's configuration.
package semantics;

import kotlin.jvm.functions.Function1;

public class Semantics {
    public static E0.p_2 semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants is ignored; Compose merges child semantics when it is true.
        k1.i_2 config = new k1.i_2();
        properties.invoke(config);
        return modifier.then(config);
    }

    // One semantics value as a modifier element (Text and Icon keep their text and description so).
    public static E0.p_2 of(SemanticsKey key, Object value) {
        k1.i_2 config = new k1.i_2();
        config.values.put(key, value);
        return config;
    }
}
