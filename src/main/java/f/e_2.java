/*
 * Pairs a Lifecycle with its own ArrayList, which is created per instance and starts empty.
 */
package f;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class e_2 {
    public final Lifecycle a;
    public final ArrayList b;

    public e_2(Lifecycle lifecycle) {
        X2.i_2.e(lifecycle, "lifecycle");
        a = lifecycle;
        b = new ArrayList<>();
    }
}
