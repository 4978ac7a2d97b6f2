// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under a renamed name; no pointer input reaches the stand-in, so it never emits an interaction.
package interaction;

public class InteractionSource {
}
