// Stand-in for androidx.compose.ui.text.font.FontFamily under its minified name.
package r1;

public class m_2 {
}
