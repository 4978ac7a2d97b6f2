// Stand-in for androidx.compose.animation.core.AnimationSpecKt under another renamed name; a subtype of animation.AnimationSpecKt.
package animation;

public final class AnimationSpecs extends AnimationSpecKt {
}
