// Stand-in for CameraX's SurfaceOutput.Event under the name the code uses; the minified name is its supertype, so
// the events the code makes pass the minified casts.
package output;

public final class CallbackRelay extends z.h_2 {
    public final render.FrameKey output;

    public CallbackRelay(render.FrameKey output) {
        this.output = output;
    }
}
