// Stand-in for an offset lambda of Compose's pointer-input package under its minified name: the animated float as an
// IntOffset(x, 0).
package X0;

public final class x implements W2.c_2 {
    public final s0.K0_2 offset;

    public x(s0.K0_2 offset) {
        this.offset = offset;
    }

    @Override
    public Object k(Object density) {
        return new y1.h_2((long) Math.round(((Number) offset.getValue()).floatValue()) << 32);
    }
}
