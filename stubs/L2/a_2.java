// Stand-in for an R8-merged one-argument lambda class under its minified name. Kinds, as their callers show:
// 4 the address-bar column's placement callback (stores its height in px), 5 the search sheet's keyboard effect
// (hides the keyboard when the sheet leaves), 6 the search-engine icon's semantics (its name), 14 the positional
// placeholders of an extension message ($$ and $1..$9), 15 an extension endpoint's send function (the message,
// tagged with the context's document id, posted through its reply proxy), 7 the scanner's camera preview and 16 the sheet
// WebView: view factories returning the captured view, taken off any old parent.
package L2;

import java.util.List;

public final class a_2 implements W2.c_2 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object k(Object input) {
        switch (kind) {
            case 4: {
                K0.d_2 bounds = b1.U_2.e((b1.p_2) input);
                ((runtime.MutableStateList) captured).setIntValue(Math.round(bounds.d - bounds.b));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                e1.P0_2 keyboard = (e1.P0_2) captured;
                return (s0.E_2) () -> {
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                };
            }
            case 6:
                k1.q_2.d((k1.i_2) input, ((app.history.SearchIcon) captured).name);
                return kotlin.Unit.INSTANCE;
            case 15: {
                app.extension3.CallSource source = (app.extension3.CallSource) captured;
                org.json.JSONObject message = (org.json.JSONObject) input;
                try {
                    message.put("doc", source.sender.documentId);
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                source.proxy.postMessage(message.toString());
                return kotlin.Unit.INSTANCE;
            }
            case 7:
            case 16: {
                android.view.View view = (android.view.View) captured;
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                return view;
            }
            default: {
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) input;
                String index = match.getGroupValues().get(1);
                if (index.isEmpty()) {
                    return "$";
                }
                List substitutions = (List) captured;
                int i = Integer.parseInt(index) - 1;
                return i < substitutions.size() ? String.valueOf(substitutions.get(i)) : "";
            }
        }
    }
}
