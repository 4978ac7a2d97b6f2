// Stand-in for androidx.activity.ComponentActivity under a renamed name; the work is in app.activity.ComponentActivity.
package components;

public abstract class RequestCodes extends app.activity.ComponentActivity {
}
