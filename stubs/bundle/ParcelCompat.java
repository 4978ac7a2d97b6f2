// Stand-in for androidx.core's BundleCompat (API 33+ typed getParcelable of an ActivityResult) under a renamed name.
package bundle;

public final class ParcelCompat {
    public static Object getParcelable(String key, android.os.Bundle bundle) {
        // Always typed; BundleCompat falls back on older releases.
        return bundle.getParcelable(key, f.a_2.class);
    }
}
