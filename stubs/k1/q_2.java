// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its minified name.
package k1;

public final class q_2 {
    public static void d(i_2 receiver, String contentDescription) {
        // The plain string is stored, where Compose wraps it in a one-item list.
        receiver.values.put(semantics.SemanticsKey.CONTENT_DESCRIPTION, contentDescription);
    }
}
