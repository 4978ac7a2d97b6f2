// Stand-in for CameraX's Camera2ImplConfig.Builder under its minified name.
package N;

public final class e_2 {
}
