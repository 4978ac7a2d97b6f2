/*
 * Mutable record of loading and ready flags plus untyped value, error and cancel slots.
 */
package app.history;

public final class FlagHolder {
    public boolean loading;
    public boolean ready;
    public Object value;
    public Object error;
    public Object cancel;
}
