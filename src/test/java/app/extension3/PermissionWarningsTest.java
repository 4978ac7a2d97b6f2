/*
 * Checks PermissionWarnings.buildWarnings on lists of permissions and host patterns. Host patterns
 * collapse into one line that counts sites, permissions that need no warning produce nothing, and
 * <all_urls> replaces the list of sites.
 */
package app.extension3;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class PermissionWarningsTest {
    @Test
    public void namesTheFirstSiteCountsTheRestAndMergesSharedTexts() {
        // *.a.com appears twice, under different schemes and paths, and counts once, so the three
        // sites read as a.com plus 2 others. tabs and webNavigation share one line, storage adds
        // nothing and bookmarks gets the generic line.
        assertEquals(Arrays.asList("读取和更改您在 a.com 和另外 2 个网站上的数据", "读取您的浏览记录", "使用扩展权限：bookmarks"),
                PermissionWarnings.buildWarnings(Arrays.asList("tabs", "storage", "webNavigation", "bookmarks"),
                        Arrays.asList("https://*.a.com/*", "https://b.com/*", "http://*.a.com/x", "https://c.org/")));
    }

    @Test
    public void allSitesAndSilentPermissions() {
        // <all_urls> absorbs the specific a.com pattern, and storage and alarms add no line.
        assertEquals(Collections.singletonList("读取和更改您在所有网站上的数据"),
                PermissionWarnings.buildWarnings(Arrays.asList("storage", "alarms"), Arrays.asList("https://a.com/*", "<all_urls>")));
        // Empty inputs give an empty list, not a blank warning.
        assertEquals(Collections.emptyList(), PermissionWarnings.buildWarnings(Collections.emptyList(), Collections.emptyList()));
    }
}
