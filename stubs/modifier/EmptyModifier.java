// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a renamed name.
package modifier;

public final class EmptyModifier extends E0.m_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
