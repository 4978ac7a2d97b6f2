// Stand-in for androidx.lifecycle.Lifecycle.State under its minified name; hands on to the real one.
package androidx.lifecycle;

public final class n_2 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
