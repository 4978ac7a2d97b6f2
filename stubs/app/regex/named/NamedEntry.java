// Stand-in for a node iterator of a persistent hash map (kind 2 lists values); one type with NamedSlot.
package app.regex.named;

public final class NamedEntry extends NamedSlot {
    public final int kind;

    public NamedEntry(int kind) {
        this.kind = kind;
    }
}
