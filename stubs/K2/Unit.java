// Stand-in for kotlin.Unit under the name K2.Unit (a is its minified name); hands on to the real one.
package K2;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
