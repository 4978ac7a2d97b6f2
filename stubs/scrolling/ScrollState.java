// Stand-in for androidx.compose.foundation.ScrollState under a renamed name; nothing scrolls in the stand-in, so it stays at its start.
package scrolling;

public final class ScrollState {
}
