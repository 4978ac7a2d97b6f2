// Stand-in for androidx.camera.core.DynamicRange under the name the code uses: an encoding and a bit depth.
// Each range is one shared instance.
package core;

/**
 * Equality is by identity here, while the library compares ranges by value.
 */
public class DynamicRange {
    public static final DynamicRange DEFAULT = new DynamicRange("SDR", 8);

    public final String encoding;
    public final int bitDepth;

    public DynamicRange(String encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public String toString() {
        return encoding + " " + bitDepth + "-bit";
    }
}
