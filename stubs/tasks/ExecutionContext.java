// Stand-in for the scheduler CameraX's DeferrableSurfaces.surfaceListWithTimeout takes, under the name the code uses.
package tasks;

import java.util.concurrent.ScheduledExecutorService;

public interface ExecutionContext extends ScheduledExecutorService {
}
