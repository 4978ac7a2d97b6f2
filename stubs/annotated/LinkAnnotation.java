// Stand-in for androidx.compose.ui.text.LinkAnnotation under a renamed name.
package annotated;

public class LinkAnnotation {
}
