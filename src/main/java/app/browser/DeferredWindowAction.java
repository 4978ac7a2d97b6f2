/*
 * Runs one of three state updates later, chosen by kind. Kind 0 finds the window that owns a View
 * and sets two appearance flags on a window controller. Kind 1 copies flag into fields of its
 * target. Other kinds switch an active flag on a holder and either start its pending work or fail
 * its pending completer.
 */
package app.browser;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DeferredWindowAction implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredWindowAction(int n, Object o, boolean flag) {
        this.kind = n;
        this.target = o;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The view's parent chain is walked with e3.i_2.Q, and the first element matching
                // InstanceOfPredicate gives the owner. If none matches, the window is null and
                // nothing changes.
                e3.k_2 nextParent = new e3.k_2(8);
                View view = (View) this.target;
                e3.g_2 parents = e3.i_2.Q(view, nextParent);
                InstanceOfPredicate predicate = InstanceOfPredicate.INSTANCE;
                C1.z_2 owner = (C1.z_2) e3.i_2.P(new e3.e_2(parents, true, predicate));
                Window window;
                if (owner != null) {
                    window = owner.a();
                } else {
                    window = null;
                }
                if (window != null) {
                    l2.j_2 overlayHolder = new l2.j_2(view);
                    // The controller class is chosen by SDK level: 35 and up, 30 to 34, or below
                    // 30. All three take the same window and holder.
                    V0.c_2 controller = Build.VERSION.SDK_INT >= 35 ? new R1.U_2(window, overlayHolder) : (Build.VERSION.SDK_INT >= 30 ? new R1.T_2(window, overlayHolder) : new R1.S_2(window, overlayHolder));
                    // light is the inverse of flag. For example, flag true passes false to both Q
                    // and P.
                    boolean light = true ^ this.flag;
                    controller.Q(light);
                    controller.P(light);
                }
                break;
            }
            case 1: {
                s.w_2 camera = (s.w_2) this.target;
                // m0 is always updated. I(false) runs only when flag is true and r0 equals 4.
                camera.m0 = this.flag;
                if (this.flag == true) {
                    if (camera.r0 == 4) {
                        camera.I(false);
                    }
                }
                break;
            }
            default: {
                y.c_2 holder = (y.c_2) this.target;
                // Nothing happens unless flag differs from the current value, so repeated runs
                // with the same flag do no work.
                if (holder.a != this.flag) {
                    holder.a = this.flag;
                    if (holder.a == true) {
                        // Pending work runs only if b was set, and clearing b afterwards keeps it
                        // from starting again on the next activation.
                        if (holder.b == true) {
                            s.i_2 control = holder.c;
                            E.i_2.d(C.e_2.w(new A.e_2(8, control))).a(new s.k_2(7, holder), holder.d);
                            holder.b = false;
                        }
                    } else {
                        B.P_2 exception = new B.P_2("The camera control has became inactive.");
                        // On deactivation a waiting completer is failed with the exception and
                        // then cleared, so it is completed once at most.
                        D1.i_2 completer = holder.g;
                        if (completer != null) {
                            completer.b(exception);
                            holder.g = null;
                        }
                    }
                }
                break;
            }
        }
    }
}
