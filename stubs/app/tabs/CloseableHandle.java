// Stand-in for a closeable CameraX handle under the name the code uses.
package app.tabs;

public interface CloseableHandle {
    void close();
}
