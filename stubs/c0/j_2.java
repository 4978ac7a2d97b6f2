// Stand-in for androidx.compose.foundation.layout.Arrangement under its minified name (a Start, c Top, d Bottom, e Center, f SpaceEvenly); a subtype of layout.Arrangement.
package c0;

public final class j_2 extends layout.Arrangement {
    public static final layout.StartArrangement a = Start;
    public static final layout.Arrangement c = Top;
    /**
     * Bottom, Center and SpaceEvenly share one bare type here.
     */
    public static final layout.Arrangement d = new j_2();
    public static final layout.Arrangement e = new j_2();
    public static final layout.Arrangement f = new j_2();

    private j_2() {
    }
}
