// Stand-in for Compose text's ImmutableBool (emoji font loaded state) under its minified name.
package u1;

public final class k_2 implements s0.K0_2 {
    private final boolean value;

    public k_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
