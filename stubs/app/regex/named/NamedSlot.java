// Stand-in for one level of the path a persistent hash map iterator keeps (a node iterator).
package app.regex.named;

public abstract class NamedSlot {
}
