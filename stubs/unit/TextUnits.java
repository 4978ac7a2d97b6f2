// Stand-in for androidx.compose.ui.unit.TextUnit (a packed long: type Sp 1L<<32 or Em 2L<<32 in bits 32-39, the
// float value in the low 32 bits) and TextUnitKt.
package unit;

public class TextUnits {
    public static long sp(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long getType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
