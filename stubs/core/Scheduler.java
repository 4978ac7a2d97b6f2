// Stand-in for one of CameraX's shared background executors under the name the code uses.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Scheduler implements Executor {
    public static volatile Scheduler instance;

    private final Executor pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
