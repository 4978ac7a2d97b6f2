// Stand-in for androidx.compose.material3.ContentColorKt under a renamed name (LocalContentColor: a boxed Color, black by default); material.ContentColors extends it.
package material;

public class ContentColorKt {
    public static final s0.x LocalContentColor = new s0.x(new L0.u_2(graphics.Color.of(0xFF000000L)));
}
