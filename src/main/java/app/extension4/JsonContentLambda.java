/*
 * Passes the captured JSONObject and the composer to Dispatchers.ExtensionBadge; both kind
 * branches make the same call, so kind does not change the output.
 */
package app.extension4;

import org.json.JSONObject;

public final class JsonContentLambda implements W2.e_2 {
    public final int kind;
    public final JSONObject json;

    /**
     * The changed parameter is dropped, and j always passes s0.d_2.V(1) instead.
     */
    public JsonContentLambda(JSONObject jsonObject, int changed, int kind) {
        this.kind = kind;
        this.json = jsonObject;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        switch (this.kind) {
            case 0:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionBadge(this.json, composer, changed);
                    return K2.o_2.a;
                }
            default:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionBadge(this.json, composer, changed);
                    return K2.o_2.a;
                }
        }
    }
}
