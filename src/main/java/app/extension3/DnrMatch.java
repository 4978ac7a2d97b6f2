/*
 * Holds the result of one matched rule: extension id, rule id, priority, action name and an
 * optional redirect URL, compared and hashed by all five values.
 */
package app.extension3;

import runtime.Intrinsics;

public final class DnrMatch {
    public final String extensionId;
    public final int ruleId;
    public final int priority;
    public final String action;
    public final String redirectUrl;

    public DnrMatch(String extensionId, int ruleId, int priority, String action, String redirectUrl) {
        this.extensionId = extensionId;
        this.ruleId = ruleId;
        this.priority = priority;
        this.action = action;
        this.redirectUrl = redirectUrl;
    }

    /**
     * Two matches are equal only when all five fields agree, using null-tolerant comparison for
     * the strings.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DnrMatch)) return false;
        DnrMatch that = (DnrMatch) other;
        return Intrinsics.areEqual(this.extensionId, that.extensionId)
                && this.ruleId == that.ruleId
                && this.priority == that.priority
                && Intrinsics.areEqual(this.action, that.action)
                && Intrinsics.areEqual(this.redirectUrl, that.redirectUrl);
    }

    /**
     * Mixes the fields with factor 31 in the same order equals compares them. extensionId and
     * action must be non-null here, while a null redirectUrl contributes 0.
     */
    public int hashCode() {
        int result = extensionId.hashCode();
        result = result * 31 + ruleId;
        result = result * 31 + priority;
        result = result * 31 + action.hashCode();
        result = result * 31 + (redirectUrl != null ? redirectUrl.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "DnrMatch(extensionId=" + extensionId + ", ruleId=" + ruleId +
                ", priority=" + priority + ", action=" + action + ", redirectUrl=" + redirectUrl + ")";
    }
}
