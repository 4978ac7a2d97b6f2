// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its minified name (a: weight(1f)); the scope Column-content lambdas get.
package c0;

public final class w_2 implements layout.ColumnScope {
    public static final w_2 INSTANCE = new w_2();

    private w_2() {
    }

    public static E0.p_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1, true);
    }
}
