// Stand-in for kotlin.Unit under its minified name; hands on to the real one.
package K2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
