// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under a renamed name.
package keyboard;

public interface KeyboardScope {
}
