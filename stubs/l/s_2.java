// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder under its minified name: v is the parent menu.
package l;

public class s_2 extends i_2 {
    public final i_2 v;

    public s_2(i_2 parent) {
        v = parent;
    }

    @Override
    public i_2 j() {
        return v.j();
    }
}
