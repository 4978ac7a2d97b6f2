// Stand-in for CameraX's GLUtils checks under the name the code uses.
package threads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadGuard {
    /** Throws IllegalStateException unless the flag is as expected. */
    public static void claim(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "Not initialized" : "Already initialized");
        }
    }

    /** Throws IllegalStateException unless called on the thread. */
    public static void assertThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
