// Stand-in for the kotlin.text.Regex.findAll seed lambda { find(input) } (kind 0 of an R8-merged class) under a renamed name.
package app.regex;

import kotlin.jvm.functions.Function0;

public final class FirstMatchFunction implements Function0 {
    public final NumberPattern regex;
    public final String input;

    /**
     * Ignores kind; the merged class switches on it.
     */
    public FirstMatchFunction(int kind, NumberPattern regex, String input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        return regex.apply(input);
    }
}
