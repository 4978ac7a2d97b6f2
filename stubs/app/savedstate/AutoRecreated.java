// Stand-in for androidx.savedstate.SavedStateRegistry.AutoRecreated under a renamed package.
package app.savedstate;

public interface AutoRecreated {
}
