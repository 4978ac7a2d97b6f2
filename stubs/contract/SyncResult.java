// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult under a renamed name.
package contract;

/**
 * Holds no value, unlike the library class.
 */
public final class SyncResult {
}
