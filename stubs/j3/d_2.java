// Stand-in for kotlinx.coroutines.flow.Flow under its minified name (e = collect).
package j3;

public interface d_2 {
    Object e(e_2 collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
