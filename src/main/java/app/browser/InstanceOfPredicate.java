/*
 * A stateless predicate, shared through INSTANCE, that returns true only for objects of type
 * C1.z_2.
 */
package app.browser;

public final class InstanceOfPredicate implements W2.c_2 {
    public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

    @Override
    public final Object k(Object obj) {
        return Boolean.valueOf(obj instanceof C1.z_2);
    }
}
