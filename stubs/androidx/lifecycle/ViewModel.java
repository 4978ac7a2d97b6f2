// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel is not served for the JVM).
package androidx.lifecycle;

public abstract class ViewModel {
}
