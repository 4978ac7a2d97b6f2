// Stand-in for kotlin.io.FilesKt.readText under a renamed name; hands on to the real one.
package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public class FileUtils {
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
