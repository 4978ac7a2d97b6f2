// Stand-in for androidx.camera.core.ImageInfo under its minified name.
package z;

public interface L_2 {
    /** The tag bundle. */
    B.I0_2 a();

    /** The timestamp. */
    long b();
}
