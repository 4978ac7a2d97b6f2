// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its minified name; a subtype of interaction.InteractionSource.
package b0;

public final class k_2 extends interaction.InteractionSource {
}
