// Stand-in for kotlin.io.CloseableKt.closeFinally under a renamed name; hands on to the real one.
package io;

import java.io.Closeable;

public class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
