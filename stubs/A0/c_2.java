// Stand-in for the Compose runtime's ComposableLambdaImpl under the minified name (key, block, tracked).
package A0;

public class c_2 extends androidx.compose.runtime.internal.ComposableLambda {
    public c_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
