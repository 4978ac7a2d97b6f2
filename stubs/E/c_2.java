// Stand-in for CameraX's FutureCallback under its minified name.
package E;

public interface c_2<V> {
    /** On failure. */
    void q(Throwable failure);

    /** On success. */
    void s(V result);
}
