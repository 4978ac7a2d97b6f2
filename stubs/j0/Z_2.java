// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its minified name; a subtype of keyboard.KeyboardOptions.
package j0;

public final class Z_2 extends keyboard.KeyboardOptions {
    public Z_2(int imeAction, int defaults) {
        super(imeAction, defaults);
    }
}
