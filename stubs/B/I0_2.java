// Stand-in for CameraX's TagBundle under its minified name; the stand-in device tags no frames.
package B;

public final class I0_2 {
}
