// Stand-in for the Compose runtime's Composer under another name; a subclass of runtime.ComposerImpl.
package s0;

public class Composer extends runtime.ComposerImpl {
}
