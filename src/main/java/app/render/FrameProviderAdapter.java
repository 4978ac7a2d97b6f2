/*
 * Adapts a q_2 to the L_2 interface by forwarding a() and b() unchanged to the wrapped delegate.
 */
package app.render;

import B.I0_2;
import B.q_2;

import z.L_2;

public final class FrameProviderAdapter implements L_2 {
    public final q_2 delegate;

    public FrameProviderAdapter(q_2 source) {
        this.delegate = source;
    }

    @Override
    public I0_2 a() {
        return delegate.a();
    }

    @Override
    public long b() {
        return delegate.b();
    }
}
