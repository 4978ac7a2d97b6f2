// Stand-in for a read-only kotlin list class (an AbstractList with getSize) under a renamed name; shares app.collect.ListBase.
package app.immutable;

public abstract class ReadOnlyList extends app.collect.ListBase {
}
