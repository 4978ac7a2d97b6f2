// Stand-in for androidx.compose.foundation.text.KeyboardOptions under a renamed name; no keyboard is shown, so it keeps nothing. j0.Z_2 extends it.
package keyboard;

public class KeyboardOptions {
    public KeyboardOptions(int imeAction, int defaults) {
    }
}
