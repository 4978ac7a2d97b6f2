// Stand-in for the Compose runtime's SnapshotMutationPolicy (also the type of Composer.Empty in this code).
package runtime;

public interface StateMutationPolicy {
    s0.P_2 STRUCTURAL = s0.P_2.P;
}
