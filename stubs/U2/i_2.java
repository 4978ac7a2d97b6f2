// Stand-in for kotlin.io.FileTreeWalk under its minified name; hands on to the real one. The leading int is unused.
package U2;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class i_2 implements e3.g_2<File> {
    private final FileTreeWalk walk;

    public i_2(int unused, File start, j_2 direction) {
        walk = FilesKt.walk(start, direction.direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
