// Stand-in for an R8 runnable group of Compose text input under a renamed name (kind 5: the frame task that runs the
// queued input commands of a TextInputSession).
package app.tasks;

import android.view.inputmethod.InputMethodManager;
import app.textinput.ImeCommand;
import app.textinput.TextInputSession;

public final class ShowKeyboardTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShowKeyboardTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TextInputSession session = (TextInputSession) target;
        session.scheduledShowTask = null;
        InputMethodManager imm = (InputMethodManager) ((kotlin.Lazy) session.viewState.inputMethodManager).getValue();
        // Runs every command with no focus check; Compose drops the queue if unfocused, else
        // collapses it to at most one restart and keyboard change.
        for (int i = 0; i < session.commandQueue.size; i++) {
            ImeCommand command = (ImeCommand) session.commandQueue.items[i];
            if (command == ImeCommand.StartInput || command == ImeCommand.StopInput) {
                imm.restartInput(session.view);
            } else if (command == ImeCommand.ShowKeyboard) {
                imm.showSoftInput(session.view, 0);
            } else {
                imm.hideSoftInputFromWindow(session.view.getWindowToken(), 0);
            }
        }
        while (session.commandQueue.isNotEmpty()) {
            session.commandQueue.removeAt(session.commandQueue.size - 1);
        }
    }
}
