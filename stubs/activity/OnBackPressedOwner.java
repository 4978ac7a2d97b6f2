// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under a renamed name.
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    ResultCallback dispatcher();
}
