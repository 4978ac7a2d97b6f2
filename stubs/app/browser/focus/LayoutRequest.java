// Stand-in for the camera-side LiveData value handed to an Observer, under the name the code uses.
package app.browser.focus;

public final class LayoutRequest {
}
