// Stand-in for androidx.lifecycle.Observer (LiveData observer), under the name the code uses.
package app.tabs;

public interface Observer<T> {
    void onChanged(T value);
}
