/*
 * Function over one JSON object whose behaviour is chosen by kind. Kind 0 tests whether a long
 * matches the object's "id" field, or whether the object has none. Kinds 1 to 4 fetch a nested
 * object by key. Kind 5 finds a key for a regex match and returns that entry's "content" string,
 * and other kinds return any value as a string. JSONException is rethrown unchanged through the
 * rethrow helper.
 */
package app.extension;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFieldExtractor implements W2.c_2 {
    public final int kind;
    public final JSONObject source;

    public JsonFieldExtractor(JSONObject jSONObject, int i) {
        this.kind = i;
        this.source = jSONObject;
    }

    @Override
    public final Object k(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    long longValue = ((Long) obj).longValue();
                    JSONObject jSONObject = this.source;
                    // A missing "id" matches everything: an empty object accepts 7, while {"id":7}
                    // accepts 7 and rejects 8.
                    return Boolean.valueOf(!jSONObject.has("id") || longValue == jSONObject.getLong("id"));
                case 1:
                    String it = (String) obj;
                    // A missing key or a non-object value throws JSONException, which leaves k
                    // unwrapped.
                    return this.source.getJSONObject(it);
                case 2:
                    String it2 = (String) obj;
                    return this.source.getJSONObject(it2);
                case 3:
                    String it3 = (String) obj;
                    return this.source.getJSONObject(it3);
                case 4:
                    String it4 = (String) obj;
                    return this.source.getJSONObject(it4);
                case 5:
                    kotlin.text.MatchResult m = (kotlin.text.MatchResult) obj;
                    X2.i_2.e(m, "m");
                    JSONObject jSONObject2 = this.source;
                    Iterator it5 = jSONObject2.keys();
                    X2.i_2.d(it5, "keys(...)");
                    // Keys are walked through the sequence from e3.i_2.N, and the first key for
                    // which f3.t_2.j0(key, group 1) holds is chosen.
                    Object sequence = e3.i_2.N(it5);

                    Iterator it6 = ((e3.a_2) sequence).iterator();
                    String str;
                    do {
                        if (!it6.hasNext()) {
                            str = null;
                            break;
                        }
                        String next = (String) it6.next();
                        java.util.List c = m.getGroupValues();
                        str = next;
                        if (f3.t_2.j0(next, (String) c.get(1))) {
                            break;
                        }
                    } while (true);
                    String str2 = str;
                    if (str2 != null) {
                        JSONObject optJSONObject = jSONObject2.optJSONObject(str2);
                        Object messageData = null;
                        if (optJSONObject != null) {
                            messageData = optJSONObject.optString("content");
                        }
                        // No matching key, a non-object value and a missing "content" all end in
                        // an empty string. optString already yields "" for a missing name, so the
                        // null check only catches a non-object value.
                        String str3 = (String) messageData;
                        if (str3 != null) {
                            return str3;
                        }
                    }
                    return "";
                default:
                    String it7 = (String) obj;
                    X2.i_2.e(it7, "it");
                    // opt returns null for a missing key, which maps to "". For example, {"n":5}
                    // gives "5" for "n" and "" for "x". An explicit JSON null is JSONObject.NULL
                    // rather than null, so it gives "null".
                    Object opt = this.source.opt(it7);
                    String resultString = null;
                    if (opt != null) {
                        resultString = opt.toString();
                    }
                    String str5 = resultString;
                    if (str5 != null) {
                        return str5;
                    }
                    return "";
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception object is thrown. The RuntimeException
        // return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
