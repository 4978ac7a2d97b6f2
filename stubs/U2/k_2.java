// Stand-in for kotlin.io.FilesKt under its minified name; hands on to the real one.
package U2;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class k_2 {
    private k_2() {
    }

    public static boolean X(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String Y(File file) {
        return FilesKt.getExtension(file);
    }

    public static byte[] a0(File file) {
        return FilesKt.readBytes(file);
    }

    public static String b0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void c0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
