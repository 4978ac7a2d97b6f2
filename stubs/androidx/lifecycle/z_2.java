// Stand-in for androidx.lifecycle.LiveData under its minified name: f() sets the value.
package androidx.lifecycle;

public class z_2 {
    private Object value;

    public void f(Object value) {
        // Unlike LiveData, no observer is notified.
        this.value = value;
    }
}
