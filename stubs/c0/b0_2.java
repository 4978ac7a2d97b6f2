// Stand-in for the window-insets padding factory lambda under its minified name; a subtype of layout.InsetsPadding.
package c0;

public final class b0_2 extends layout.InsetsPadding {
    public b0_2(int arity, int kind) {
        super(arity, kind);
    }
}
