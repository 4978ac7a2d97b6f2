// Stand-in for the Compose runtime's Composer under another name; a subclass of runtime.Composer.
package runtime;

public class ComposerImpl extends runtime.Composer {
}
