// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under its minified name; fonts are not resolved.
package r1;

public final class d_2 {
}
