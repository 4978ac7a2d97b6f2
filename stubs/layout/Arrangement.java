// Stand-in for androidx.compose.foundation.layout.Arrangement: its values are arrangements a measure policy is given; nothing is measured, so an arrangement keeps nothing.
package layout;

public class Arrangement implements c0.b_2, c0.d_2 {
    public static final StartArrangement Start = new StartArrangement();
    public static final Arrangement Top = new Arrangement();

    protected Arrangement() {
    }
}
