// Stand-in for kotlin.io.FilesKt.readBytes under a renamed name; hands on to the real one.
package app.io;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
