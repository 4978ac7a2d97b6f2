// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under another renamed name; a subtype of animation.AnimateAsStateKt.
package animation;

public final class FloatAnimations extends AnimateAsStateKt {
}
