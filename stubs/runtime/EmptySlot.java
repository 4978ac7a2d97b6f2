// Stand-in for the Compose runtime's Composer.Empty type under a renamed name.
package runtime;

public interface EmptySlot extends StateMutationPolicy {
}
