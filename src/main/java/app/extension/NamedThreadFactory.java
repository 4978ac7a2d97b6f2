/*
 * A thread factory that names each new thread extension-io for code 0 and extension-network for
 * any other code.
 */
package app.extension;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;

    public NamedThreadFactory(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0: {
                // Daemon status and priority are not set, so each thread inherits them from the
                // thread that creates it.
                return new Thread(runnable, "extension-io");
            }
            default: {
                return new Thread(runnable, "extension-network");
            }
        }
    }
}
