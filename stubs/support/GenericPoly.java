// Stand-in for an R8-merged bag under a renamed name; its kotlin part is a string-concatenation outline: prefix + number + suffix.
package support;

public final class GenericPoly {
    // The library's shared default holder (see flow.BindingHolder); unset.
    public static flow.BindingHolder defaultBinding;

    public static String concat(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
