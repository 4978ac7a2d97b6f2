// Stand-in for the Compose runtime's Composer under another name; a subclass of androidx.compose.runtime.Composer.
package runtime;

public class Composer extends androidx.compose.runtime.Composer {
}
