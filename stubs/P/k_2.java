// Stand-in for a library type that app.render.RenderTransformer names only as an ignored constructor parameter.
package P;

public final class k_2 {
}
