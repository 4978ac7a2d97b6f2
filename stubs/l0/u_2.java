// Stand-in for the callback of CameraX's dual surface processor node for a surface output future, under its
// minified name. The stand-in device has no processor to hand the output to, so it closes it.
package l0;

public final class u_2 implements E.c_2<Object> {
    public u_2(int kind, Object node, Object edge, boolean primary) {
    }

    @Override
    public void q(Throwable failure) {
    }

    @Override
    public void s(Object result) {
        ((J.m_2) result).close();
    }
}
