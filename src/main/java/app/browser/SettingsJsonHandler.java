/*
 * A callback that unwraps a result's K value as a JSON object and passes one string from it to
 * JsBridge. Kind 0 sets the search template from the key template, and any other kind sets the
 * theme from the key theme.
 */
package app.browser;

import org.json.JSONObject;

public final class SettingsJsonHandler implements W2.c_2 {
    public final int kind;
    public final JsBridge settings;

    public SettingsJsonHandler(JsBridge settingsBridge, int i) {
        this.kind = i;
        this.settings = settingsBridge;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of type K2.j_2, or anything that is not a JSONObject, is ignored with no
                // call to the bridge.
                Object obj2 = ((K2.k_2) obj).K;
                if (obj2 instanceof K2.j_2) {
                    obj2 = null;
                }
                JSONObject jSONObject = obj2 instanceof JSONObject ? (JSONObject) obj2 : null;
                if (jSONObject != null) {
                    // optString returns an empty string for a missing key, never null, so a reply
                    // without template still calls setSearchTemplate with an empty string.
                    String strOptString = jSONObject.optString("template");
                    if (strOptString != null) {
                        this.settings.setSearchTemplate(strOptString);
                    }
                }
                return K2.o_2.a;
            default:
                Object obj3 = ((K2.k_2) obj).K;
                if (obj3 instanceof K2.j_2) {
                    obj3 = null;
                }
                JSONObject jSONObject2 = obj3 instanceof JSONObject ? (JSONObject) obj3 : null;
                if (jSONObject2 != null) {
                    // The same holds here: a reply without theme passes an empty string to
                    // setTheme.
                    String strOptString2 = jSONObject2.optString("theme");
                    if (strOptString2 != null) {
                        this.settings.setTheme(strOptString2);
                    }
                }
                return K2.o_2.a;
        }
    }
}
