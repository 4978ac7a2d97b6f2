// Stand-in for androidx.compose.ui.text.input.OffsetMapping under a renamed name.
package app.editing;

public class PendingRequest {
}
