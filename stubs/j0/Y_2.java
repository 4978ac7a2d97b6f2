// Stand-in for androidx.compose.foundation.text.KeyboardActions under its minified name; a subtype of keyboard.KeyboardActions.
package j0;

public final class Y_2 extends keyboard.KeyboardActions {
    public Y_2(kotlin.jvm.functions.Function1 onGo, kotlin.jvm.functions.Function1 onSearch, int defaults) {
        super(onGo, onSearch, defaults);
    }
}
