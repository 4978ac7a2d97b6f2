// Stand-in for CameraX's DualOpenGlRenderer under the name the code uses.
package dualrender;

public final class StreamConfig extends render.RenderEngine {
    public int frontId;
    public int backId;
}
