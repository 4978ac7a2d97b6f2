// Stand-in for androidx.activity.ComponentActivity under its minified name (MainActivity's base class).
package c;

public abstract class RequestCodes extends components.RequestCodes {
}
