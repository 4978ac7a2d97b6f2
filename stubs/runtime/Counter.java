// Stand-in for kotlin.jvm.internal.Ref.IntRef (final in the library) under a renamed name.
package runtime;

public class Counter {
    public int value;
}
