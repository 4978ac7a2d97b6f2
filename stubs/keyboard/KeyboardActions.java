// Stand-in for androidx.compose.foundation.text.KeyboardActions under a renamed name (the two actions the code passes); no keyboard is shown, so it keeps nothing. j0.Y_2 extends it.
package keyboard;

public class KeyboardActions {
    public KeyboardActions(kotlin.jvm.functions.Function1 onGo, kotlin.jvm.functions.Function1 onSearch,
            int defaults) {
    }
}
