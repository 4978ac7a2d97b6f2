// Stand-in for androidx.webkit.internal.ConditionallySupportedFeature under a renamed name.
package webkit;

public interface CompatCallback {
}
