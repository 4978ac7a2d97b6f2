/*
 * Calls Dispatchers.icon again with the label, text, modifier, color and defaults captured at
 * construction.
 */
package app.extension4;

public final class TimedTextLambda implements W2.e_2 {
    public final String label;
    public final String text;
    public final E0.p_2 modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public TimedTextLambda(String label, String text, E0.p_2 modifier, long color, int changed, int defaults) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        // The stored changed value is ORed with 1 before s0.d_2.V, so 6 becomes 7 and 7 stays 7;
        // changedArg is ignored.
        int changed = s0.d_2.V(this.changed | 1);
        Dispatchers.icon(this.label, this.text, this.modifier, this.color, composer, changed, this.defaults);
        return K2.o_2.a;
    }
}
