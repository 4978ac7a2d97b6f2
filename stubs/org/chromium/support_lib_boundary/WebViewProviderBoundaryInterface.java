// Stand-in for org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (androidx.webkit's boundary).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
