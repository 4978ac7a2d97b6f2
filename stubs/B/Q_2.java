// Stand-in for CameraX's DeferrableSurface (app.tabs.DeferrableSurface) under its minified name.
package B;

public class Q_2 extends app.tabs.DeferrableSurface {
    /** Decrements the use count. */
    public void b() {
        synchronized (lock) {
            // No underflow check, unlike CameraX.
            useCount--;
        }
    }
}
