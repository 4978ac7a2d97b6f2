// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator (the host the input service asks) under a renamed
// name.
package app.ui;

public interface Platform {
}
