// Stand-in for the per-use-case entry of CameraX's UseCaseAttachState under the name the code uses.
package app.tabs;

public final class UseCaseState {
    public boolean attached;
    public boolean active;
}
