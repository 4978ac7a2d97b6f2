// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk; the stand-in device has no quirks, so none is ever made.
package androidx.camera.camera2.internal.compat.quirk;

public final class CaptureSessionOnClosedNotCalledQuirk {
}
