// Stand-in for another of CameraX's shared background executors (core.Scheduler) under the name the code uses.
package core;

public final class Ticker extends Scheduler {
    public static volatile Ticker instance;
}
