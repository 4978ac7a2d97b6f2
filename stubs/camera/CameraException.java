// Stand-in for CameraX's CameraAccessExceptionCompat under the name the code uses.
package camera;

public final class CameraException extends Exception {
    /**
     * Keeps no reason code, unlike CameraX's exception.
     */
    public CameraException(Throwable cause) {
        super(cause);
    }
}
