// Stand-in for the pending surface requests of a CameraX surface processor under the name the code uses.
package preview;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RenderParams {
    public final Queue<output.OutputSpec> outputs = new ArrayDeque<>();
}
