// Stand-in for the getNextMatch function of kotlin's delimited split, (input, fromIndex) -> kotlin.Pair(index, length) or null.
package app.regex;

public interface Splitter extends kotlin.jvm.functions.Function2 {
}
