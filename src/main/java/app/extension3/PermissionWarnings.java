/*
 * Builds the ordered list of warning strings for an extension's requested permissions and host
 * patterns. Host access comes first. A broad pattern yields a single all-sites warning. Otherwise
 * the hosts collapse to distinct domains, and one line names the first domain and counts the rest.
 * Permission lines follow: the silent set is skipped, and each other permission gets either its
 * text from the table or a generic line naming it. The result is returned through
 * PermissionUtil.toReadOnly, and two empty inputs give an empty list.
 */
package app.extension3;

import app.checks.Intrinsics;
import app.collect.CollectionUtils;
import app.collect.CollectionUtils2;
import app.collect.IterableUtils;
import app.collect.MapUtils;
import app.core.ExtensionEvent;
import app.listutil.PermissionUtil;
import app.lists.WarningList;
import app.regex.StringOps;
import app.strings.GenericPoly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PermissionWarnings {
    /**
     * Maps permission names to warning text. tabs and webNavigation share one text, as do the two
     * declarativeNetRequest names, so after deduplication each pair gives only one line.
     */
    public static final Object permissionDescriptions;
    /**
     * Permissions in this set produce no warning at all.
     */
    public static final Set silentPermissions;

    static {
        ExtensionEvent[] extensionEventArray = new ExtensionEvent[9];
        extensionEventArray[0] = new ExtensionEvent("tabs", "读取您的浏览记录");
        extensionEventArray[1] = new ExtensionEvent("webNavigation", "读取您的浏览记录");
        extensionEventArray[2] = new ExtensionEvent("notifications", "显示通知");
        extensionEventArray[3] = new ExtensionEvent("downloads", "管理您的下载内容");
        extensionEventArray[4] = new ExtensionEvent("declarativeNetRequest", "阻止网页上的内容");
        extensionEventArray[5] = new ExtensionEvent("declarativeNetRequestWithHostAccess", "阻止网页上的内容");
        extensionEventArray[6] = new ExtensionEvent("clipboardRead", "读取您复制和粘贴的数据");
        extensionEventArray[7] = new ExtensionEvent("clipboardWrite", "修改您复制和粘贴的数据");
        extensionEventArray[8] = new ExtensionEvent("geolocation", "检测您的实际位置");
        permissionDescriptions = MapUtils.mapOf(extensionEventArray);
        silentPermissions = CollectionUtils.setOf(new String[]{"storage", "alarms", "contextMenus", "menus", "scripting", "activeTab", "unlimitedStorage"});
    }

    public static final WarningList buildWarnings(Collection<String> permissions, Collection<String> hosts) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        WarningList warnings = new WarningList(10);
        boolean hasAllHosts = false;
        for (Object element : (Iterable) hosts) {
            String host = (String) element;
            if (CollectionUtils.setOf(new String[]{"<all_urls>", "*://*/*", "http://*/*", "https://*/*"}).contains(host)) {
                hasAllHosts = true;
                break;
            }
        }
        if (hasAllHosts) {
            warnings.add("读取和更改您在所有网站上的数据");
        } else if (!hosts.isEmpty()) {
            Collection<String> hostList = hosts;
            Collection<String> hostDomains = (Collection<String>) new ArrayList(IterableUtils.collectionSizeOrDefault(hosts, 10));
            // Reduce each host pattern to its domain part
            for (Object hostItem : hostList) {
                String uri = (String) hostItem;
                hostDomains.add(StringOps.removePrefix(StringOps.substringBefore(StringOps.substringAfter(uri, "://"), '/'), "*."));
            }
            List domains = CollectionUtils2.toList(CollectionUtils2.distinct(hostDomains));
            Object object = CollectionUtils2.first(domains);
            // With three distinct domains the line names the first one, and the remaining count,
            // 2, is formatted into the suffix. A single domain gets an empty suffix.
            String suffix = domains.size() > 1 ? GenericPoly.format(domains.size() - 1, " 和另外 ", " 个网站") : "";
            warnings.add("读取和更改您在 " + object + suffix + "上的数据");
        }
        Iterable permissionItems = (Iterable) permissions;
        // Filtering keeps the order of the incoming permissions.
        Collection shownPermissions = (Collection) new ArrayList();
        for (Object permissionItem : permissionItems) {
            String p = (String) permissionItem;
            if (!silentPermissions.contains(p)) {
                shownPermissions.add(permissionItem);
            }
        }
        Iterable shownItems = (Iterable) shownPermissions;
        Collection descriptions = (Collection) new ArrayList(IterableUtils.collectionSizeOrDefault(shownItems, 10));
        for (Object shownItem : shownItems) {
            String p2 = (String) shownItem;
            // A permission missing from the table falls back to the generic text below, so every
            // permission outside the silent set yields a description.
            String description = (String) ((Map) permissionDescriptions).get(p2);
            if (description == null) {
                description = "使用扩展权限：" + p2;
            }
            descriptions.add(description);
        }
        // Descriptions are deduplicated rather than names, so several permissions that map to the
        // same text produce one line.
        List permissionDesc = CollectionUtils2.toList(CollectionUtils2.distinct(descriptions));
        for (Object descItem : permissionDesc) {
            String desc2 = (String) descItem;
            warnings.add(desc2);
        }
        return PermissionUtil.toReadOnly(warnings);
    }
}
