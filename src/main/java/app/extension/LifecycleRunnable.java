/*
 * Runnable that destroys the ExtensionHost for kind 0 and restarts its hosts for every other kind;
 * kind 1 and the default branch do the same thing.
 */
package app.extension;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final ExtensionHost host;

    /**
     * The second argument is the kind, despite its parameter name.
     */
    public LifecycleRunnable(ExtensionHost h, int captureSession) {
        this.kind = captureSession;
        this.host = h;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.destroy();
                return;
            case 1:
                this.host.restartHosts();
                return;
            default:
                this.host.restartHosts();
                return;
        }
    }
}
