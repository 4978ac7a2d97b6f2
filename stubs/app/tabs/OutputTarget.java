// Stand-in for the result of CameraX's LiveDataObservable under the name the code uses.
package app.tabs;

public final class OutputTarget {
    public final Snapshot snapshot;

    public OutputTarget(Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
