// Stand-in for the library holders the code names binding.BindingHolder (splashscreen's view implementation, a
// LiveData owner): the splash view and the LiveData.
package binding;

import android.view.View;

public final class BindingHolder {
    public final View view;
    public Object liveData;

    public BindingHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public View getRootView() {
        return view;
    }
}
