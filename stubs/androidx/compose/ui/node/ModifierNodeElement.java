// Stand-in for androidx.compose.ui.node.ModifierNodeElement: one modifier element that keeps what it is given
// (clip, graphicsLayer, pointerInput, focus, draw and placement callbacks); nothing runs or draws it.
package androidx.compose.ui.node;

public final class ModifierNodeElement implements E0.p_2 {
    public final String name;
    public final Object[] args;

    public ModifierNodeElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    public static E0.p_2 add(androidx.compose.ui.Modifier modifier, String name, Object... args) {
        return modifier.then(new ModifierNodeElement(name, args));
    }
}
