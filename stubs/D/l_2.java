// Stand-in for a library class under its minified name; only the owner type of CompatBridge's kind 20 constructor.
package D;

public class l_2 {
}
