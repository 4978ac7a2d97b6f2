// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final in the library) under a renamed name.
package jvm;

public class BooleanRef {
    public boolean element;
}
