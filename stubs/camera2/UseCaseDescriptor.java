// Stand-in for the use case of CameraX's Camera2CameraImpl that keeps the session alive, under the name the code
// uses.
package camera2;

public final class UseCaseDescriptor {
}
