// Stand-in for androidx.compose.ui.Modifier under its minified name; the bottom of the Modifier names, so
// every modifier value is one (i: then).
package E0;

public interface p_2 extends ui.UiModifier, ui.CompatRequestHandler {
    default p_2 i(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
