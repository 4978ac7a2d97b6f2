/*
 * Holds an extension id together with the type, optional tab id, frame id, document id and url of
 * a sender, and converts them to a JSONObject. toJson adds an origin derived from the url, plus a
 * nested tab object only when a tab id is present. type takes part in equality but is not written
 * to JSON. equals compares all six fields, and hashCode combines them in the same order.
 */
package app.extension3;

import app.checks.Intrinsics;
import kotlin.Result.Failure;
import app.errors.ErrorWrapper;
import app.support.FileNameBuilder;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public final class SenderContext {
    public final String documentId;
    public final String extensionId;
    public final int frameId;
    public final Integer tabId;
    public final String type;
    public final String url;

    public SenderContext(String id, String type, Integer tabId, int frameId, String documentId, String url) {
        // Only the extension id is checked here. The other references may be null, although
        // hashCode dereferences url and so needs it to be non-null.
        Intrinsics.checkNotNullParameter((Object)id, "extensionId");
        this.extensionId = id;
        this.type = type;
        this.tabId = tabId;
        this.frameId = frameId;
        this.documentId = documentId;
        this.url = url;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getExtensionId() {
        return this.extensionId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final JSONObject toJson() throws JSONException {
        // org.json removes a key whose value is null, so a null url or documentId leaves that key
        // out instead of writing null.
        JSONObject json = new JSONObject().put("id", this.extensionId).put("url", this.url);
        Object origin;
        try {
            URI value = new URI(this.url);
            origin = value.getScheme() + "://" + value.getAuthority();
        }
        catch (Throwable result) {
            // A null url also ends up here, because the URI constructor throws on null.
            origin = ErrorWrapper.wrap(result);
        }
        // An unparsable url yields an empty origin
        JSONObject withOrigin = json.put("origin", origin instanceof Failure ? "" : origin).put("frameId", this.frameId).put("documentId", this.documentId);
        if (this.tabId != null) {
            // The int cast unboxes tabId, which the check above has already ruled out being null.
            // The tab object repeats the sender url.
            withOrigin.put("tab", new JSONObject().put("id", (int)this.tabId).put("url", this.url));
        }
        return withOrigin;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SenderContext)) {
            return false;
        }
        SenderContext other = (SenderContext) object;
        if (!Intrinsics.areEqual(this.extensionId, other.extensionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabId, other.tabId)) {
            return false;
        }
        if (this.frameId != other.frameId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentId, other.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them, with 31 passed as the multiplier at
        // each step.
        int mixed = FileNameBuilder.mixString(this.extensionId.hashCode() * 31, 31, this.type);
        Integer tab = this.tabId;
        // A null tab id contributes 0 before the next multiplication.
        int withTab = (mixed + (tab == null ? 0 : tab.hashCode())) * 31;
        int withDocument = FileNameBuilder.mixString(FileNameBuilder.mixInt(this.frameId, withTab, 31), 31, this.documentId);
        return this.url.hashCode() + withDocument;
    }

    @Override
    public final String toString() {
        return "SenderContext(extensionId=" + this.extensionId + ", type=" + this.type + ", tabId=" + this.tabId + ", frameId=" + this.frameId + ", documentId=" + this.documentId + ", url=" + this.url + ')';
    }
}
