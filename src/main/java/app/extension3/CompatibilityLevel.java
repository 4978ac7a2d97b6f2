/*
 * Grade of a compatibility check, from fully supported to blocked.
 */
package app.extension3;

public enum CompatibilityLevel {
    SUPPORTED,
    PARTIAL,
    BLOCKED
}
