// Stand-in for the Compose runtime's SnapshotMutationPolicy / Composer.Empty type under a renamed name.
package runtime;

public interface Marker extends StateMutationPolicy {
    s0.P_2 STRUCTURAL_EQUALITY = s0.P_2.P;
}
