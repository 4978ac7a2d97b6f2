// Stand-in for androidx.compose.foundation.text.KeyboardActionScope; a subtype of keyboard.KeyboardScope.
package j0;

public interface KeyboardActionScope extends keyboard.KeyboardScope {
}
