// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name: the class of every rounded shape value (nothing is drawn, so it keeps nothing).
package i0;

public final class d_2 implements shapes.DpValue {
}
