// Stand-in for androidx.appcompat.widget.MenuItemHoverListener under its minified name: d is enter, j exit.
package m;

public interface l_2 {
    void d(l.i_2 menu, l.j_2 item);

    void j(l.i_2 menu, l.j_2 item);
}
