// Stand-in for the Compose runtime's State under the minified name.
package s0;

public interface K0_2 {
    Object getValue();
}
