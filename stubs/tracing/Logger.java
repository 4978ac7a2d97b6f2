// Stand-in for CameraX's TraceUtil under the name the code uses.
package tracing;

public final class Logger {
    /** Trace section names are cut to the 127 characters android.os.Trace accepts. */
    public static String traceSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
