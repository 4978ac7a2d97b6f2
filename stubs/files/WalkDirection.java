// Stand-in for kotlin.io.FileWalkDirection (an enum, final in the library) under a renamed name; hands on to the real one.
package files;

import kotlin.io.FileWalkDirection;

public final class WalkDirection {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;
}
