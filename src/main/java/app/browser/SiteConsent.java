/*
 * Immutable record of one pending site permission request: origin, purpose, permissions list and
 * the complete callback. equals compares all four through X2.i_2.a, and hashCode and toString use
 * all four.
 */
package app.browser;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SiteConsent {
    public final String origin;
    public final String purpose;
    public final List permissions;
    /**
     * The callback is part of equality and the hash, so two requests with the same data are equal
     * only when X2.i_2.a accepts their callbacks.
     */
    public final Function1 complete;

    public SiteConsent(String origin, String purpose, List permissions, Function1 complete) {
        this.origin = origin;
        this.purpose = purpose;
        this.permissions = permissions;
        this.complete = complete;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SiteConsent)) {
            return false;
        }
        SiteConsent other = (SiteConsent) object;
        if (!X2.i_2.a(this.origin, other.origin)) {
            return false;
        }
        if (!X2.i_2.a(this.purpose, other.purpose)) {
            return false;
        }
        if (!X2.i_2.a(this.permissions, other.permissions)) {
            return false;
        }
        if (!X2.i_2.a(this.complete, other.complete)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode is called directly on origin, permissions and complete, so these must be non-null
     * whenever the record is hashed, even though the constructor accepts null.
     */
    public final int hashCode() {
        // Fields are combined in order with a multiplier of 31, and complete's hash is added last.
        int hashCode = A.m_2.d(this.origin.hashCode() * 31, 31, this.purpose);
        int hashCode2 = (this.permissions.hashCode() + hashCode) * 31;
        return this.complete.hashCode() + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SiteConsent(origin=");
        sb.append(this.origin);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(")");
        return sb.toString();
    }
}
