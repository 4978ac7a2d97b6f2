// Stand-in for the value a CameraX LiveDataObservable holds, under the name the code uses.
package app.tabs;

public class Snapshot {
}
