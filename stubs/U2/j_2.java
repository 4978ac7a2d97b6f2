// Stand-in for kotlin.io.FileWalkDirection under its minified name; hands on to the real one.
package U2;

import kotlin.io.FileWalkDirection;

public enum j_2 {
    /**
     * Only TOP_DOWN exists in this stub; kotlin's FileWalkDirection also has BOTTOM_UP.
     */
    TOP_DOWN(FileWalkDirection.TOP_DOWN);

    final FileWalkDirection direction;

    j_2(FileWalkDirection direction) {
        this.direction = direction;
    }
}
