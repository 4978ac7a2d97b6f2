// Stand-in for androidx.compose.animation.core.Easing under its minified name (a = transform).
package W;

public interface z_2 {
    float a(float fraction);
}
