/*
 * Wraps a parsed extension manifest and its localized message table under an extension id, and
 * reads values on demand instead of caching them. The getters fall back through alternative
 * manifest keys: action, then browser_action, then page_action; and options_ui, then options_page.
 * The permission getters split each permissions list into API names and host patterns with
 * complementary tests, so every entry lands on exactly one side. localizeMessage answers the
 * special @@ keys itself, then looks up the lower-cased key and applies named and positional
 * substitutions.
 */
package app.extension3;

import app.extension.JsonFieldExtractor;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public final class ExtensionManifest {
    /**
     * This is the parsed manifest. Every getter reads it afresh, so later changes to this object
     * show up in later calls.
     */
    public final JSONObject json;
    public final String extensionId;
    /**
     * This is the message table keyed by message name. localizeMessage only finds entries whose
     * key is stored in lower case.
     */
    public final JSONObject messages;

    public ExtensionManifest(String extensionId, JSONObject json, JSONObject messages) {
        Intrinsics.checkNotNullParameter(extensionId, "id");
        this.extensionId = extensionId;
        this.json = json;
        this.messages = messages;
    }

    public final String getVersion() {
        try {
            String string = this.json.getString("version");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } catch (Throwable thrown) {
            // Any failure from getString, such as a missing version key, is rethrown unchanged
            // through sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final String getName() {
        try {
            String string = this.json.getString("name");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getDefaultPopup() {
        JSONObject jSONObject = this.json;
        // The first object found among action, browser_action and page_action wins, so a manifest
        // that has action ignores browser_action entirely. With none of them, an empty object lets
        // optString return its default instead of failing.
        JSONObject optJSONObject = jSONObject.optJSONObject("action");
        if (optJSONObject == null) {
            optJSONObject = jSONObject.optJSONObject("browser_action");
            if (optJSONObject == null) {
                optJSONObject = jSONObject.optJSONObject("page_action");
                if (optJSONObject == null) {
                    optJSONObject = new JSONObject();
                }
            }
        }
        return optJSONObject.optString("default_popup");
    }

    public final List getContentScripts() {
        return AppUtils.optObjectList(this.json, "content_scripts");
    }

    public final String getOptionsPage() {
        JSONObject jSONObject = this.json;
        // options_ui.page is preferred. Because optString returns a string whenever options_ui
        // exists, options_page is read only when options_ui is absent.
        JSONObject optJSONObject = jSONObject.optJSONObject("options_ui");
        if (optJSONObject != null) {
            String optString = optJSONObject.optString("page");
            if (optString != null) {
                return optString;
            }
        }
        return jSONObject.optString("options_page");
    }

    public final Set getPermissions() {
        Iterable aMarginFilteredPairedViews = AppUtils.optStringList(this.json, "permissions");
        ArrayList arrayList = new ArrayList();
        for (Object obj : aMarginFilteredPairedViews) {
            String str = (String) obj;
            // Entries equal to <all_urls> or passing the "://" test count as host patterns and are
            // left to getHostPermissions; the rest are API permissions.
            if (!f3.m_2.r0(str, "://", false) && !str.equals("<all_urls>")) {
                arrayList.add(obj);
            }
        }
        return L2.p_2.E0(arrayList);
    }

    public final Set getOptionalPermissions() {
        Iterable aMarginFilteredPairedViews = AppUtils.optStringList(this.json, "optional_permissions");
        ArrayList arrayList = new ArrayList();
        for (Object obj : aMarginFilteredPairedViews) {
            String str = (String) obj;
            if (!f3.m_2.r0(str, "://", false) && !str.equals("<all_urls>")) {
                arrayList.add(obj);
            }
        }
        return L2.p_2.E0(arrayList);
    }

    public final Set getHostPermissions() {
        // Host permissions come from host_permissions plus the host-pattern entries of
        // permissions, combined by L2.p_2.s0 and returned as a Set.
        List optStringList = AppUtils.optStringList(this.json, "host_permissions");
        Iterable aMarginFilteredPairedViews = AppUtils.optStringList(this.json, "permissions");
        ArrayList arrayList = new ArrayList();
        for (Object obj : aMarginFilteredPairedViews) {
            String str = (String) obj;
            if (f3.m_2.r0(str, "://", false) || str.equals("<all_urls>")) {
                arrayList.add(obj);
            }
        }
        return L2.p_2.E0(L2.p_2.s0(optStringList, arrayList));
    }

    public final Set getOptionalHostPermissions() {
        // This applies the same split as getHostPermissions, over optional_host_permissions and
        // optional_permissions.
        List optStringList = AppUtils.optStringList(this.json, "optional_host_permissions");
        Iterable aMarginFilteredPairedViews = AppUtils.optStringList(this.json, "optional_permissions");
        ArrayList arrayList = new ArrayList();
        for (Object obj : aMarginFilteredPairedViews) {
            String str = (String) obj;
            if (f3.m_2.r0(str, "://", false) || str.equals("<all_urls>")) {
                arrayList.add(obj);
            }
        }
        return L2.p_2.E0(L2.p_2.s0(optStringList, arrayList));
    }

    public final String getResourceUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Builds an https origin whose host begins with the extension id, then appends the path
        // after passing it through f3.m_2.P0 with '/'.
        return "https://" + this.extensionId + ".ext.browser.example/" + f3.m_2.P0(path, '/');
    }

    /**
     * Resolves a message key to its localized text, with the call's substitutions for $1..$9. Unknown
     * keys yield "" rather than null.
     */
    public static String localizeMessage(ExtensionManifest manifest, String key, java.util.List substitutions) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The @@extension_id and @@ui_locale keys are answered before any table lookup, so message
        // entries can never override them. The locale reported is always the fixed value zh_CN.
        if (key.equals("@@extension_id")) {
            return manifest.extensionId;
        }
        if (key.equals("@@ui_locale")) {
            return "zh_CN";
        }
        // Locale.ROOT keeps lower-casing independent of the device locale, so a key such as
        // "AppTitle" is looked up as "apptitle" everywhere.
        String lowerCase = key.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        JSONObject optJSONObject = manifest.messages.optJSONObject(lowerCase);
        if (optJSONObject == null) {
            return "";
        }
        String optString = optJSONObject.optString("message");
        JSONObject optJSONObject2 = optJSONObject.optJSONObject("placeholders");
        // A missing placeholders object is replaced by an empty one, so the named-placeholder pass
        // always has a table to read.
        if (optJSONObject2 == null) {
            optJSONObject2 = new JSONObject();
        }
        // Named placeholders ($name$) first, then "$$" and positional ($1) substitutions.
        String withPlaceholders = new Regex("\\$([A-Za-z0-9_]+)\\$").replace(optString, new JsonFieldExtractor(optJSONObject2, 5));
        return new Regex("\\$\\$|\\$(\\d+)").replace(withPlaceholders, new L2.a_2(14, substitutions));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionManifest)) {
            return false;
        }
        ExtensionManifest that = (ExtensionManifest) obj;
        if (!Intrinsics.areEqual(this.extensionId, that.extensionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, that.json)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes extensionId, json and messages with multiplier 31, in the order equals
        // compares them.
        return this.messages.hashCode() + ((this.json.hashCode() + (this.extensionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ExtensionManifest(id=" + this.extensionId + ", json=" + this.json + ", messages=" + this.messages + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
