// Stand-in for androidx.compose.ui.platform.InspectorInfo (debug inspector data; nothing reads it here).
package inspect;

public final class InspectorData {
}
