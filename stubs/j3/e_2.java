// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name; a subtype of the real one.
package j3;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
