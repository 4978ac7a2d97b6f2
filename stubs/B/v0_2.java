// Stand-in for a CameraX interface under its minified name whose one method gives a B.L_2.
package B;

public interface v0_2 {
    L_2 o();
}
