// Stand-in for androidx.lifecycle.LifecycleOwner under its minified name: c() is getLifecycle().
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
    LifecycleRegistry c();
}
