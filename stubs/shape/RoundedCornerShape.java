// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape; nothing is drawn, so it keeps nothing. Its other names extend it and i0.d_2 is the class of every value.
package shape;

public interface RoundedCornerShape extends L0.Q_2 {
}
