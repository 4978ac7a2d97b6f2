// Stand-in for androidx.activity.result.ActivityResultCallback under a renamed name.
package app.activityresult;

// A subtype of the minified f.b_2 so the registry keeps one callback type.
public interface ActivityResultCallback extends f.b_2 {
    void onActivityResult(Object result);

    @Override
    default void a(Object result) {
        onActivityResult(result);
    }
}
