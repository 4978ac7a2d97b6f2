// Stand-in for the resolver that waits for a session update of CameraX's Camera2CameraControlImpl, under the name
// the code uses. The stand-in device applies every update at once.
package camera2;

import concurrent.Completer;

public final class DelayedTask implements concurrent.FutureAdapter.Resolver {
    private final long requestId;

    public DelayedTask(CameraController controller, long requestId) {
        this.requestId = requestId;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Completes at once; CameraX waits for a capture result that carries this session update
        // id.
        completer.set(null);
        return "session update " + requestId;
    }
}
