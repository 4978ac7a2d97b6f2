// Stand-in for CameraX's direct executor under the name the code uses: runs each task at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
