// Stand-in for CameraX's HandlerScheduledExecutorService under the name the code uses: runs tasks on a handler.
package core;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Only execute is offered here, while the library class is a full ScheduledExecutorService.
 */
public final class ExecutionContext implements Executor {
    private final Handler handler;

    public ExecutionContext(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
