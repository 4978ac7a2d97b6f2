// Stand-in for the resolver a CameraX camera control uses to update the session, under its minified name. The
// stand-in device applies every update at once.
package A;

import concurrent.Completer;

public final class e_2 implements concurrent.FutureAdapter.Resolver {
    /**
     * kind and control are ignored.
     */
    public e_2(int kind, s.i_2 control) {
    }

    @Override
    public Object attachCompleter(Completer completer) {
        completer.set(null);
        return "session update";
    }
}
