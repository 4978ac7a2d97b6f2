/*
 * Forwards the stored callback and the four A0.c_2 holders, in constructor order, to a.a_2.c,
 * together with the composer taken from j's first argument. It then returns K2.o_2.a.
 */
package app.browser;

public final class TabBarLambda implements W2.e_2 {
    /**
     * Passed first to a.a_2.c. TabBarLambda never calls it itself.
     */
    public final W2.a_2 onAction;
    public final A0.c_2 first;
    public final A0.c_2 second;
    public final A0.c_2 third;
    public final A0.c_2 fourth;

    public TabBarLambda(W2.a_2 function0, A0.c_2 composableLambda, A0.c_2 composableLambda2, A0.c_2 composableLambda3, A0.c_2 composableLambda4, int i) {
        this.onAction = function0;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.third = composableLambda3;
        this.fourth = composableLambda4;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // the incoming flags are not used; a fixed flags value is passed on
        a.a_2.c(this.onAction, this.first, this.second, this.third, this.fourth, (s0.p_2) obj, s0.d_2.V(28081));
        return K2.o_2.a;
    }
}
