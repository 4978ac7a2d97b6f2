/*
 * An immutable pair of strings, each set once by the constructor.
 */
package app.events;

/** The page waiting to be sent to a relay device: its address and title. */
public final class ExtensionEvent {
    public final String url;
    public final String title;

    public ExtensionEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
