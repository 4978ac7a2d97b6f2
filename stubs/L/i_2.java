// Stand-in for CameraX's GLUtils checks under their minified name; hands on to threads.ThreadGuard.
package L;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public static void d(AtomicBoolean initialized, boolean expected) {
        threads.ThreadGuard.claim(initialized, expected);
    }

    public static void c(Thread thread) {
        threads.ThreadGuard.assertThread(thread);
    }
}
