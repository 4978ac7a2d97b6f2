// Stand-in for androidx.appcompat.view.menu.MenuBuilder under its minified name.
package l;

import java.util.ArrayList;
import java.util.List;

// j() is the root menu, c() closes the menu through its presenters' callbacks.
public class i_2 {
    public final List<n_2> presenters = new ArrayList<>();

    public i_2 j() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        for (n_2 presenter : new ArrayList<>(presenters)) {
            presenter.b(this, allMenusAreClosing);
        }
    }
}
