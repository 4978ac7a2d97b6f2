/*
 * Frees surface resources when a result reaches a(); kind picks how target and resource are read.
 * Kind 0 takes a Surface and its SurfaceTexture and releases both. Any other kind takes a session
 * and a key, closes the key, and hands the Surface removed from the session's map h to that
 * session's engine.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaser implements Q1.a_2 {
    public final int kind;
    public final Object target;
    public final Object resource;

    public SurfaceReleaser(int kind, Object target, Object resource) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    // Releases the surface resources once the result arrives; kind selects which owner holds them.
    @Override
    public final void a(Object result) {
        switch (this.kind) {
            case 0: {
                // This cast throws ClassCastException for a result of another type, before either
                // release runs.
                z.i_2 surfaceEvent = (z.i_2) result;
                ((Surface) this.target).release();
                ((SurfaceTexture) this.resource).release();
                break;
            }
            case 1: {
                z.h_2 relay = (z.h_2) result;
                J.d_2 session = (J.d_2) this.target;
                session.getClass();
                J.m_2 key = (J.m_2) this.resource;
                key.close();
                // Removing the entry means a later callback with the same key gets null and skips
                // the engine steps.
                Surface surface = (Surface) session.h.remove(key);

                // Only a Surface still registered under the key reaches the engine, whose fields M
                // and O go to L.i_2 before q receives it.
                if (surface != null) {
                    J.f_2 engine = session.a;
                    L.i_2.d((AtomicBoolean) engine.M, true);
                    L.i_2.c((Thread) engine.O);
                    engine.q(surface, true);
                }
                break;
            }
            default: {
                z.h_2 relay = (z.h_2) result;
                K.e_2 session = (K.e_2) this.target;
                session.getClass();
                J.m_2 key = (J.m_2) this.resource;
                key.close();
                Surface surface = (Surface) session.h.remove(key);

                if (surface != null) {
                    J.f_2 engine = session.a;
                    L.i_2.d((AtomicBoolean) engine.M, true);
                    L.i_2.c((Thread) engine.O);
                    engine.q(surface, true);
                }
                break;
            }
        }
    }
}
