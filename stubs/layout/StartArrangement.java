// Stand-in for androidx.compose.foundation.layout.Arrangement.Start under a renamed name; R8 merged WindowInsetsHolder.Companion.current into it (windowInsets).
package layout;

public final class StartArrangement extends Arrangement {
    StartArrangement() {
    }

    public static WindowInsetsHolder windowInsets(androidx.compose.runtime.Composer composer) {
        return foundation.InsetsAccess.current(composer);
    }
}
