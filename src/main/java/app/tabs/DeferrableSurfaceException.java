/*
 * Checked exception that carries a message and the DeferrableSurface it concerns, kept in a public
 * final field.
 */
package app.tabs;

public final class DeferrableSurfaceException extends Exception {
    public final DeferrableSurface deferrableSurface;

    public DeferrableSurfaceException(String message, DeferrableSurface deferrableSurface) {
        super(message);
        this.deferrableSurface = deferrableSurface;
    }
}
