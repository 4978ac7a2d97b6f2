// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a renamed name; a subtype of shape.RoundedCornerShape.
package shapes;

public interface DpValue extends shape.RoundedCornerShape {
}
