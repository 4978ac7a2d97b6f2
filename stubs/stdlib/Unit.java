// Stand-in for kotlin.Unit under the name stdlib.Unit; hands on to the real one.
package stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
