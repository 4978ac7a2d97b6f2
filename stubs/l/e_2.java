// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo under its minified name.
package l;

// b is the menu shown.
public final class e_2 {
    public final i_2 b;

    public e_2(i_2 menu) {
        b = menu;
    }
}
