// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name jvm.Counter; one type with runtime.Counter.
package jvm;

public class Counter extends runtime.Counter {
}
