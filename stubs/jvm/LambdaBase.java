// Stand-in for kotlin.jvm.internal.Lambda under a renamed name; a subclass of the real one.
package jvm;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
