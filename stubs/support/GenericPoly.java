// Stand-in for an R8-merged bag under a renamed name; its kotlin part is a string-concatenation outline: prefix + number + suffix.
package support;

public final class GenericPoly {
    public static String concat(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
