// Stand-in for androidx.compose.ui.text.input.ImeOptions under a renamed name.
package app.ui;

/**
 * Empty; Compose's ImeOptions carries keyboard type and IME action.
 */
public class ImeOptions {
}
