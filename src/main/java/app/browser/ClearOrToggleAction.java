/*
 * Back-button and address-restore handler; whichAction picks the behavior. With 0, flag is a
 * Boolean state and the action handles back. With 1 or any other value, flag is the address text
 * state, and the action refills it with the current tab's URL through setQueryText.
 */
package app.browser;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 used by the back button, or to restore the address text from the current tab.
public final class ClearOrToggleAction implements W2.a_2 {
    public final int whichAction;
    public final TabManager tab;
    public final MutableState flag;

    public ClearOrToggleAction(TabManager tab, MutableState flag, int whichAction) {
        this.whichAction = whichAction;
        this.tab = tab;
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        int whichAction = this.whichAction;
        switch (whichAction) {
            case 0:
            {
                MutableState $flag = this.flag;
                TabManager tab = this.tab;

                // 検索入力中の戻るは入力を閉じるだけにする
                if (ShareComposables.readFlag((runtime.MutableState) $flag)) {
                    // Clearing the flag consumes this back press, so the tab's history is left
                    // untouched.
                    $flag.setValue(false);
                    return Unit.INSTANCE;
                }

                // 通常の戻る; with nothing left to go back to, the app is left as Android's back does
                if (!tab.handleBack()) {
                    tab.activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                TabManager tab = this.tab;
                MutableState textState = this.flag;

                // The URL is read when the action runs, so the text matches whichever tab is
                // current at that moment, not when the action was built.
                BrowserComposables.setQueryText((s0.V_2) textState, tab.currentTab().getUrl());
                return Unit.INSTANCE;
            }
            default:
            {
                TabManager tab = this.tab;
                MutableState textState = this.flag;

                BrowserComposables.setQueryText((s0.V_2) textState, tab.currentTab().getUrl());
                return Unit.INSTANCE;
            }
        }
    }
}
