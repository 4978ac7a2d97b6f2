// Stand-in for an animation spec type under a renamed name; the code only names it.
package animation;

public final class AnimationConfig {
}
