// Stand-in for androidx.camera.core.DynamicRange (core.DynamicRange) under its minified name.
package z;

public final class t_2 extends core.DynamicRange {
    public t_2(String encoding, int bitDepth) {
        super(encoding, bitDepth);
    }
}
