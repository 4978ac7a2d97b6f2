// Stand-in for the surface state of CameraX's PreviewView implementation under the name the code uses.
package preview;

public final class ResourceHolder {
    public output.OutputSpec output;
    public Object source;
    public app.tabs.CloseableHandle info;
}
