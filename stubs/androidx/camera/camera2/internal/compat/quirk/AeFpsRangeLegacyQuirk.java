// Stand-in for CameraX's AeFpsRangeLegacyQuirk; the stand-in device has no quirks, so none is ever made.
package androidx.camera.camera2.internal.compat.quirk;

public final class AeFpsRangeLegacyQuirk {
    /** The frame rate range to use. */
    public android.util.Range<Integer> a;
}
