/*
 * Two host kinds, SETTINGS and ROLE, with no data or behavior attached.
 */
package app.history;

public enum ExtensionHost {
    SETTINGS,
    ROLE
}
