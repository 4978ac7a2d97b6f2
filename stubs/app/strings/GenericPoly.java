// Stand-in for an R8 string-concatenation outline from kotlin code: prefix + number + suffix.
package app.strings;

public final class GenericPoly {
    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
