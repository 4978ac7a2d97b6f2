// Stand-in for androidx.compose.foundation.ScrollKt under a renamed name: rememberScrollState keeps one state per place in the composition; nothing scrolls, so verticalScroll hands back the chain. z.c_2 and modifiers.ModifierUtils extend it.
package scroll;

import androidx.compose.runtime.Composer;

public class Scrolling {
    public static scrolling.ScrollState rememberScrollState(Composer composer) {
        Object state = composer.K();
        if (state == Composer.EMPTY) {
            state = new scrolling.ScrollState();
            composer.d0(state);
        }
        return (scrolling.ScrollState) state;
    }

    public static E0.p_2 verticalScroll(androidx.compose.ui.Modifier modifier, scrolling.ScrollState state,
            int defaults) {
        return (E0.p_2) modifier;
    }
}
