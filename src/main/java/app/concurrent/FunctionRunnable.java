/*
 * Adapts a W2.a_2 function to Runnable. kind is stored but run never reads it; run always invokes
 * the function and drops its result.
 */
package app.concurrent;

/**
 * Runs a function as a Runnable. Kind 3 is queued on an executor, kind 4 posted to a handler;
 * both just call the function.
 */
public final class FunctionRunnable implements Runnable {
    public final W2.a_2 function;
    public final int kind;

    public FunctionRunnable(W2.a_2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.function.a();
    }
}
