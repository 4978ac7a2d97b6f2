// Stand-in for a CameraX task under its minified name.
package J;

public interface h_2 extends Runnable {
}
