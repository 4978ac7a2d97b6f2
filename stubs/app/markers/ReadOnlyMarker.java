// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under a renamed name; a subtype of the real one.
package app.markers;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
