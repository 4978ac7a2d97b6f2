// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its minified name; a subtype of the real one.
package Y2;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
