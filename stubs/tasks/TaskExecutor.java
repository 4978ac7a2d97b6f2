// Stand-in for the Executor CameraX's DeferrableSurfaces.surfaceListWithTimeout takes, under the name the code uses.
package tasks;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
