/*
 * Holds a single mutable float with no logic, read and written directly by callers.
 */
package foundation;

/** The page's continuous downward scroll, in dp, counted toward hiding the toolbar. */
public final class ScrollTracker {
    public float accumulated;
}
