// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under its minified name.
package l;

// b is onCloseMenu, c onOpenSubMenu.
public interface n_2 {
    void b(i_2 menu, boolean allMenusAreClosing);

    boolean c(s_2 subMenu);
}
