/*
 * Holds the result of CompatibilityChecker.checkCompatibility: the grade, the issue messages in
 * first-seen order, and whether content scripts are declared. Equality and hashing cover all three
 * fields.
 */
package app.extension3;

import internal.Intrinsics;

import java.util.List;

public final class CompatibilityReport {
    public final CompatibilityLevel level;
    /**
     * True when the checked manifest declares any content scripts.
     */
    public final boolean isolationWarning;
    public final List<String> issues;

    public CompatibilityReport(CompatibilityLevel level, List<String> list, boolean isolationWarning) {
        this.level = level;
        this.issues = list;
        this.isolationWarning = isolationWarning;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibilityReport)) {
            return false;
        }
        CompatibilityReport compatibilityReport = (CompatibilityReport) other;
        return this.level == compatibilityReport.level && Intrinsics.areEqual(this.issues, compatibilityReport.issues) && this.isolationWarning == compatibilityReport.isolationWarning;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31, covering the same fields that equals
        // compares.
        return (((this.level.hashCode() * 31) + this.issues.hashCode()) * 31) + Boolean.hashCode(this.isolationWarning);
    }

    @Override
    public final String toString() {
        return "CompatibilityReport(level=" + this.level + ", issues=" + this.issues + ", isolationWarning=" + this.isolationWarning + ")";
    }
}
