/*
 * Joins Set with ReadOnlyMarker and declares no members of its own.
 */
package app.collections;

import app.markers.ReadOnlyMarker;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, ReadOnlyMarker {
}
