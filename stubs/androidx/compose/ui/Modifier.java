// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements that nodes keep; nothing is drawn.
package androidx.compose.ui;

public interface Modifier {
    // A second empty modifier, made here so interface initialization never waits on E0.m_2.a.
    E0.m_2 Companion = new E0.m_2();

    default E0.p_2 then(Modifier other) {
        if (other instanceof E0.m_2 && this instanceof E0.p_2) {
            return (E0.p_2) this;
        }
        if (this instanceof E0.m_2 && other instanceof E0.p_2) {
            return (E0.p_2) other;
        }
        return new CombinedModifier(this, other);
    }
}
