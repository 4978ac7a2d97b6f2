// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under a renamed name (no owner unless one is provided).
package backhandler;

public final class BackOwners {
    public static final s0.x localOwner = new s0.x(null);
}
