/*
 * Folds each code point into the shared counter's value with a 31 multiplier, so feeding 'a' then
 * 'b' from zero gives 97, then 97*31+98 = 3105.
 */
package app.history;

import runtime.Counter;

import java.util.function.IntConsumer;

public final class CharHasher implements IntConsumer {

    public final Counter counter;

    public CharHasher(Counter counter) {
        this.counter = counter;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int codePoint) {
        Counter counter = this.counter;
        // A code point outside the basic plane contributes only its first UTF-16 unit.
        counter.value = (counter.value * 31) + Character.toChars(codePoint)[0];
    }
}
