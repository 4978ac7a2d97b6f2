// Stand-in for androidx.appcompat.view.menu.MenuItemImpl under its minified name.
package l;

public class j_2 {
}
