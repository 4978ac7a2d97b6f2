// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a renamed name.
package ui;

public final class ModifierCompanion extends E0.m_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
