/*
 * Holds one page visit as an immutable value: URL, title, timestamp and incognito flag. Equality
 * and hashing cover all four fields, and toJson writes a JSON form.
 */
package app.history;

import X2.Intrinsics;

import org.json.JSONObject;

public final class Visit {

    public final String title;

    public final String url;
    public final long timestamp;
    public final boolean incognito;

    public Visit(String url, String title, long timestamp, boolean incognito) {
        Intrinsics.e(url, "u");
        Intrinsics.e(title, "ti");
        this.url = url;
        this.title = title;
        this.timestamp = timestamp;
        this.incognito = incognito;
    }

    public final JSONObject toJson() {
        try {
            // Only url, title and timestamp are written, under keys u, ti and at. The incognito
            // flag is left out of the JSON form.
            JSONObject json = new JSONObject().put("u", this.url).put("ti", this.title).put("at", this.timestamp);
            Intrinsics.d(json, "put(...)");
            return json;
        } catch (Throwable thrown) {
            // A checked exception from put is rethrown as it is, not wrapped, so callers see its
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visit)) {
            return false;
        }
        Visit visit = (Visit) obj;
        // Two visits are equal only if all four fields match. The same page and time seen once in
        // and once out of incognito gives two unequal values.
        if (!Intrinsics.a(this.url, visit.url) || !Intrinsics.a(this.title, visit.title) || this.timestamp != visit.timestamp) {
            return false;
        }
        boolean z = this.incognito;
        boolean z2 = visit.incognito;
        return z == z2;
    }

    @Override
    public final int hashCode() {
        boolean z = this.incognito;
        // The hash mixes the same four fields that equals compares, so equal visits hash alike.
        return Boolean.hashCode(z) + A.FileNameBuilder.c(A.FileNameBuilder.d(this.url.hashCode() * 31, 31, this.title), 31, this.timestamp);
    }

    @Override
    public final String toString() {
        return "Visit(u=" + this.url + ", ti=" + this.title + ", at=" + this.timestamp + ", incognito=" + this.incognito + ")";
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
