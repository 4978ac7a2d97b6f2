// Stand-in for the Executor CameraX's SessionConfigurationCompat takes, under the name the code uses.
package ime;

import java.util.concurrent.Executor;

public interface ImeAction extends Executor {
}
