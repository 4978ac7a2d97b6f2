// Stand-in for androidx.compose.foundation.layout.BoxKt under a renamed name; a subtype of layout.BoxKt.
package foundation;

public final class BoxKt extends layout.BoxKt {
}
