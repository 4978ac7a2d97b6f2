// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library) under a renamed name.
package jvm;

public class ObjectRef {
    public Object element;
}
