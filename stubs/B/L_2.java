// Stand-in for a CameraX type under its minified name; the code only passes it on.
package B;

public interface L_2 {
}
