// Stand-in for an R8-merged one-argument lambda class under its minified name. Kinds, as their callers show:
// 5 the search sheet's keyboard effect (hides the keyboard when the sheet leaves), 6 the search-engine icon's
// semantics (its name), 14 the positional placeholders of an extension message ($$ and $1..$9).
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
