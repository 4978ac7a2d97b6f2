// Stand-in for androidx.activity.result.ActivityResultCallback under its minified name.
package f;

public interface b_2 {
    void a(Object result);
}
