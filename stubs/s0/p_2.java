// Stand-in for the Compose runtime's Composer under another name; a subclass of s0.Composer (create compositions as new s0.p_2()).
package s0;

public class p_2 extends s0.Composer {
}
