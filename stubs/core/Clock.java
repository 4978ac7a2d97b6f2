// Stand-in for CameraX's DirectExecutor (executors.TaskExecutor) under the name the code uses.
package core;

public final class Clock extends executors.TaskExecutor {
    public static volatile Clock instance;
}
