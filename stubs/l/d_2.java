// Stand-in for the hover runnable of androidx.appcompat.view.menu.CascadingMenuPopup under its minified name.
package l;

// The next cascaded menu, if any, is closed.
public final class d_2 implements Runnable {
    private final e_2 next;

    public d_2(m.l_2 hoverListener, e_2 next, j_2 item, i_2 menu) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
