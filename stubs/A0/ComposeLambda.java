// Stand-in for the Compose runtime's ComposableLambdaImpl under a renamed name; a subclass of A0.c_2.
package A0;

public class ComposeLambda extends c_2 {
    public ComposeLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
