// Stand-in for a disposable library handle, under the name the code uses.
package app.tabs;

public interface Disposable {
    void dispose();
}
