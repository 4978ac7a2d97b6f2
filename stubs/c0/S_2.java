// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its minified name (a: weight(1f)); the scope Row-content lambdas get.
package c0;

public final class S_2 implements layout.RowScope {
    public static final S_2 INSTANCE = new S_2();

    private S_2() {
    }

    public static E0.p_2 a() {
        return layout.RowScope.weightModifier();
    }
}
