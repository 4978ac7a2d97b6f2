// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its minified name; a subtype of
// semantics.SemanticsConfig.
package k1;

public final class i_2 extends semantics.SemanticsConfig {
}
