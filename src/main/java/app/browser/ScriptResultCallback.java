/*
 * Receives a string through Android's ValueCallback. Depending on the constructor int, it either
 * updates a field on an X2.p_2 target or parses a float and stores it in an s0.V_2 target. The
 * target must have the type its variant expects, or the cast throws ClassCastException.
 */
package app.browser;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final int variant;
    public final Object target;

    public ScriptResultCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object obj2 = this.target;
        int i = this.variant;
        String str = (String) obj;
        switch (i) {
            case 0:
                // any script result other than "true" clears the flag
                if (!X2.i_2.a(str, "true")) {
                    ((X2.p_2) obj2).K = false;
                    break;
                }
                break;
            default:
                X2.i_2.b(str);
                Float f = null;
                try {
                    f3.j_2 numberPattern = f3.l_2.a;
                    // Parsing is tried only when the string matches the pattern in f3.l_2.a.K. A
                    // NumberFormatException is swallowed and leaves f null, so a string that does
                    // not match or does not parse changes nothing.
                    if (numberPattern.K.matcher(str).matches()) {
                        f = Float.valueOf(Float.parseFloat(str));
                    }
                } catch (NumberFormatException unused) {
                }
                // a numeric result is stored in the state; anything else is ignored
                if (f != null) {
                    float floatValue = f.floatValue();
                    Object dispatchers = app.extension4.Dispatchers.main;
                    ((s0.V_2) obj2).setValue(new y1.e_2(floatValue));
                    return;
                }
                return;
        }
    }
}
