// Stand-in for androidx.compose.ui.text.input's Choreographer executor under a renamed name: runs tasks on the next
// frame.
package app.textinput;

public final class ChoreographerExecutor implements java.util.concurrent.Executor {
    public final android.view.Choreographer choreographer;

    public ChoreographerExecutor(android.view.Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable task) {
        choreographer.postFrameCallback(frameTime -> task.run());
    }
}
