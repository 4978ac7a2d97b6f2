// Stand-in for the holder of a compiled number pattern (a decimal number, as its one caller reads it) under its minified name.
package f3;

public final class l_2 {
    public static final j_2 a = new j_2("-?[0-9]+(\\.[0-9]+)?");

    private l_2() {
    }
}
