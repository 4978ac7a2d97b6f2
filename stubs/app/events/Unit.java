// Stand-in for kotlin.Unit under the name app.events.Unit; hands on to the real one.
package app.events;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
