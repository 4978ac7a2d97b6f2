// Stand-in for androidx.appcompat's menu presenter under its minified name: O is its MenuPresenter.Callback.
package m;

public class i_2 {
    public l.n_2 O;
}
