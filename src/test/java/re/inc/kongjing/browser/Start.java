/*
 * Launches MainActivity under Robolectric with a VIEW intent for the url system property, or a
 * MAIN intent when it is absent, then prints every tab and the current one.
 */
package re.inc.kongjing.browser;

import android.content.Intent;
import android.net.Uri;
import app.browser.TabManager;
import app.browser.TabState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app: MainActivity under Robolectric, with -Durl=... as its VIEW intent (README). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // An empty or missing property falls back to starting the way the launcher does.
        String url = System.getProperty("url", "");
        Intent intent = url.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TabManager browser = activity.getBrowser();
        System.out.println("tabs: " + browser.tabs.size());
        for (Object item : browser.tabs) {
            TabState tab = (TabState) item;
            // The current tab is found by identity and marked with an asterisk.
            System.out.println((tab == browser.currentTab() ? "* " : "  ") + tab.getUrl() + "  " + tab.getTitle());
        }
        System.out.println("current: " + browser.currentTab().getUrl() + "  " + browser.currentTab().getTitle());
    }
}
