/*
 * Grades how well a browser extension can run here by collecting issue messages and a blocking
 * flag, then packing them into a CompatibilityReport. checkCompatibility reads the manifest's
 * permissions and JSON keys and inspects declarative net request rule files under workDir. It then
 * walks workDir and scans each selected file's text for chrome.X.Y or browser.X.Y calls, checking
 * each call against the static namespace tables. normalizeNamespace maps legacy namespace aliases
 * before those table lookups.
 */
package app.extension3;

import collections.MapUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyListHolder;
import collections.EmptySetHolder;
import collections.MatchGroups;

import iteration.MatchIterator;

import base.ExtensionEvent;

import app.functional.FilteredIterator;
import app.functional.FilteredSequence;

import app.regex.FirstMatchFunction;
import app.regex.MatchNextFunction;
import app.regex.MatchResultImpl;
import app.regex.NumberPattern;
import app.regex.StringOps;
import app.regex.StringUtils;

import files.FileUtils;
import files.TreeWalkSequence;
import files.WalkDirection;

import internal.Intrinsics;

import sets.SetFactory;

import app.util2.AppUtils;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class CompatibilityChecker {
    /**
     * Namespaces whose listed methods count as supported. A script call on one of these
     * namespaces, other than storage, to a method outside its set is reported by name. Its keys
     * also mark namespaces whose event-like members are checked against namespaceEvents.
     */
    public static final Map<String, Set<String>> apiNamespaceMethods = MapUtils.mapOf(new ExtensionEvent("runtime", CollectionUtils2.toSet(StringOps.split("sendMessage connect getURL getManifest getPlatformInfo openOptionsPage reload setUninstallURL", new char[0], 6))), new ExtensionEvent("storage", CollectionUtils.setOf(new String[]{"get", "set", "remove", "clear", "getBytesInUse", "setAccessLevel"})), new ExtensionEvent("tabs", CollectionUtils2.toSet(StringOps.split("query get getCurrent create update remove reload sendMessage connect executeScript insertCSS", new char[0], 6))), new ExtensionEvent("windows", CollectionUtils.setOf(new String[]{"getCurrent", "getLastFocused", "getAll", "create"})), new ExtensionEvent("scripting", CollectionUtils2.toSet(StringOps.split("executeScript insertCSS removeCSS registerContentScripts getRegisteredContentScripts unregisterContentScripts updateContentScripts", new char[0], 6))), new ExtensionEvent("action", CollectionUtils2.toSet(StringOps.split("setBadgeText setBadgeBackgroundColor setBadgeTextColor getBadgeText setIcon setTitle setPopup getPopup enable disable openPopup", new char[0], 6))), new ExtensionEvent("", CollectionUtils.setOf(new String[]{"getMessage", "getUILanguage", "getAcceptLanguages"})), new ExtensionEvent("alarms", CollectionUtils.setOf(new String[]{"create", "get", "getAll", "clear", "clearAll"})), new ExtensionEvent("contextMenus", CollectionUtils.setOf(new String[]{"create", "update", "remove", "removeAll"})), new ExtensionEvent("permissions", CollectionUtils.setOf(new String[]{"contains", "getAll", "request", "remove"})), new ExtensionEvent("declarativeNetRequest", CollectionUtils2.toSet(StringOps.split("updateEnabledRulesets getEnabledRulesets updateDynamicRules updateSessionRules getDynamicRules getSessionRules isRegexSupported getAvailableStaticRuleCount", new char[0], 6))), new ExtensionEvent("notifications", CollectionUtils.setOf(new String[]{"create", "update", "clear", "getAll"})), new ExtensionEvent("extension", CollectionUtils.setOf(new String[]{"getURL", "isAllowedFileSchemeAccess"})));
    /**
     * Namespaces mapped to a note that is added whenever the namespace appears as a manifest
     * permission or in a scanned script call. In scripts such a match skips every other check for
     * that call.
     */
    public static final Map<String, String> namespaceNotes = MapUtils.mapOf(new ExtensionEvent("commands", ""), new ExtensionEvent("devtools", ""), new ExtensionEvent("debugger", ""), new ExtensionEvent("nativeMessaging", ""), new ExtensionEvent("identity", "使用 Google 账号登录"), new ExtensionEvent("proxy", ""), new ExtensionEvent("privacy", ""), new ExtensionEvent("fontSettings", ""), new ExtensionEvent("tabGroups", ""), new ExtensionEvent("enterprise", ""), new ExtensionEvent("system", ""), new ExtensionEvent("bookmarks", ""), new ExtensionEvent("history", ""), new ExtensionEvent("topSites", ""), new ExtensionEvent("sessions", ""), new ExtensionEvent("search", ""), new ExtensionEvent("tabCapture", ""), new ExtensionEvent("desktopCapture", ""), new ExtensionEvent("pageCapture", ""), new ExtensionEvent("gcm", ""), new ExtensionEvent("instanceID", ""));
    /**
     * Partially supported namespaces: a script call to a member not listed for it in
     * partialNamespaceMethods adds this map's message, and its keys also enable the event check.
     */
    public static final Map<String, String> namespaceFlags = MapUtils.mapOf(new ExtensionEvent("webNavigation", ""), new ExtensionEvent("webRequest", ""), new ExtensionEvent("cookies", ""), new ExtensionEvent("downloads", ""), new ExtensionEvent("offscreen", ""), new ExtensionEvent("userScripts", ""), new ExtensionEvent("", ""), new ExtensionEvent("sidePanel", ""), new ExtensionEvent("management", ""));
    /**
     * Members of partially supported namespaces that are accepted without an issue; a namespace
     * missing here accepts no methods.
     */
    public static final Map<String, Set<String>> partialNamespaceMethods = MapUtils.mapOf(new ExtensionEvent("offscreen", CollectionUtils.setOf(new String[]{"createDocument", "closeDocument", "hasDocument"})), new ExtensionEvent("management", SetFactory.setOf("getSelf")), new ExtensionEvent("webNavigation", CollectionUtils.setOf(new String[]{"getFrame", "getAllFrames"})), new ExtensionEvent("cookies", CollectionUtils.setOf(new String[]{"get", "getAll", "set", "remove"})), new ExtensionEvent("downloads", CollectionUtils.setOf(new String[]{"download", "search"})), new ExtensionEvent("sidePanel", CollectionUtils.setOf(new String[]{"open", "setOptions", "getOptions"})), new ExtensionEvent("userScripts", CollectionUtils.setOf(new String[]{"register", "unregister", "getScripts", "update", "configureWorld", "getWorldConfigurations", "resetWorldConfiguration"})));
    /**
     * Space-separated event names accepted per namespace; an event-like member missing from its
     * namespace's list is reported.
     */
    public static final Map<String, String> namespaceEvents = MapUtils.mapOf(new ExtensionEvent("runtime", "onMessage onConnect onInstalled onStartup onUpdateAvailable"), new ExtensionEvent("tabs", "onCreated onUpdated onActivated onRemoved"), new ExtensionEvent("storage", "onChanged"), new ExtensionEvent("action", "onClicked"), new ExtensionEvent("alarms", "onAlarm"), new ExtensionEvent("contextMenus", "onClicked"), new ExtensionEvent("permissions", "onAdded onRemoved"), new ExtensionEvent("notifications", "onClicked onClosed"), new ExtensionEvent("webNavigation", "onBeforeNavigate onCommitted onDOMContentLoaded onCompleted onHistoryStateUpdated"));

    /**
     * Builds the report from the manifest, the unpacked extension in workDir and the list of
     * features the WebView lacks. The level is BLOCKED if any blocking rule fired, otherwise
     * SUPPORTED when no issue was collected and PARTIAL when any was; e.g. no blocking rule and
     * two messages gives PARTIAL with those two messages.
     */
    public static CompatibilityReport checkCompatibility(ExtensionManifest host, File workDir, List<String> webViewUnsupported) {
        try {
            boolean blocked = false;
            // Insertion-ordered set, so a message produced by several permissions, files or calls
            // appears once, in first-seen order, in the report's list.
            LinkedHashSet issues = new LinkedHashSet();
            // Skips the scan when the permission collection is empty; the loop stops at the first
            // debugger or nativeMessaging permission, which adds one message and blocks.
            if (!(host.getPermissions() instanceof Collection) || !host.getPermissions().isEmpty()) {
                Iterator it = host.getPermissions().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element = it.next();
                    String permission = (String) element;
                    if (CollectionUtils.setOf(new String[]{"debugger", "nativeMessaging"}).contains(permission)) {
                        issues.add("需要不支持的调试器或原生消息权限");
                        blocked = true;
                        break;
                    }
                }
            }
            // Every permission that names a namespaceNotes entry adds that namespace's note.
            Iterable permissions = host.getPermissions();
            for (Object element : permissions) {
                String permission = (String) element;
                String note = (String) namespaceNotes.get(permission);
                if (note != null) {
                    issues.add(note + "");
                }
            }
            // Notes for limited or missing features that, unlike namespaceNotes, are matched only
            // against manifest permissions and never against script calls.
            Map permissionNotes = MapUtils.mapOf(new ExtensionEvent("webRequest", "网络请求观察尚不可用"), new ExtensionEvent("cookies", ""), new ExtensionEvent("downloads", "扩展下载仅支持系统下载器的基本查询"), new ExtensionEvent("userScripts", "用户脚本仅支持 MAIN 执行；USER_SCRIPT 独立世界与专用消息尚不可用"), new ExtensionEvent("", "文字朗读尚不可用"));
            for (Object element : host.getPermissions()) {
                String permission = (String) element;
                String note2 = (String) permissionNotes.get(permission);
                if (note2 != null) {
                    issues.add(note2);
                }
            }
            JSONObject json = host.json;
            JSONObject rules = json.optJSONObject("declarative_net_request");
            if (rules != null) {
                // Each rule resource path has leading slashes removed and is resolved under
                // workDir with ExtensionRulesKt.safeResolve; paths that are not existing files are
                // skipped.
                Iterator resourceIterator = AppUtils.optObjectList(rules, "rule_resources").iterator();
                while (resourceIterator.hasNext()) {
                    JSONObject resource = (JSONObject) resourceIterator.next();
                    File ruleFile = ExtensionRulesKt.safeResolve(workDir, StringOps.trimStart(resource.getString("path"), '/'));
                    if (ruleFile.isFile()) {
                        // The regex tolerates whitespace around the colon and runs on the file's
                        // raw text without parsing the JSON, so both "type":"modifyHeaders" and
                        // "type" : "modifyHeaders" add the issue.
                        Pattern compile = Pattern.compile("\"type\"\\s*:\\s*\"modifyHeaders\"");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        if (compile.matcher(FileUtils.readText(ruleFile)).find()) {
                            issues.add("修改网络请求头不可用");
                        }
                    }
                }
            }
            // Any declarative_net_request section adds the general rules note, whether or not rule
            // files exist.
            if (json.has("declarative_net_request")) {
                issues.add("网络规则的子框架继承、公共域名边界及正则兼容性部分可用；带请求体的重定向不可用");
            }
            // Top-level manifest keys that each add their note when present.
            Map manifestNotes = MapUtils.mapOf(new ExtensionEvent("devtools_page", ""), new ExtensionEvent("chrome_url_overrides", "替换浏览器页面"), new ExtensionEvent("omnibox", ""), new ExtensionEvent("commands", ""));
            for (Map.Entry entry : (Set<Map.Entry>) manifestNotes.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (json.has(key)) {
                    issues.add(value + "");
                }
            }
            // Blocks an extension that overrides browser pages and has a non-blank default popup
            // but no content scripts and no background entry.
            if (json.has("chrome_url_overrides") && host.getContentScripts().isEmpty() && !json.has("background") && StringOps.isNotBlank(host.getDefaultPopup())) {
                blocked = true;
            }
            // Group 1 captures the namespace and group 2 the member, with optional whitespace
            // around the dots: chrome . tabs . query gives tabs and query. Only the first two
            // identifiers after the prefix are captured.
            NumberPattern api = new NumberPattern("(?:chrome|browser)\\s*\\.\\s*(\\w+)\\s*\\.\\s*(\\w+)");
            // Walks workDir top-down; the filtered sequence decides which files are read as script
            // sources.
            TreeWalkSequence walk = new TreeWalkSequence(0, workDir, WalkDirection.TOP_DOWN);
            FilteredIterator scriptFiles = new FilteredIterator(new FilteredSequence(walk, true, new e3.k_2(27)));
            while (scriptFiles.hasNext()) {
                String source = FileUtils.readText((File) scriptFiles.next());
                if (source.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + source.length());
                }
                MatchIterator matches = new MatchIterator(new TreeWalkSequence(1, new FirstMatchFunction(0, api, source), MatchNextFunction.NEXT));
                while (matches.hasNext()) {
                    MatchResultImpl match = (MatchResultImpl) matches.next();
                    // Legacy aliases are normalized first, so browser.browserAction.setIcon is
                    // checked as action.setIcon.
                    String namespace = normalizeNamespace((String) ((MatchGroups) match.getGroups()).get(1));
                    String member = (String) ((MatchGroups) match.getGroups()).get(2);
                    if (namespaceNotes.containsKey(namespace)) {
                        issues.add(String.valueOf((Object) namespaceNotes.get(namespace)) + "");
                    } else {
                        boolean looksLikeEvent = StringUtils.contains(member, "", false);
                        if (looksLikeEvent && CollectionUtils.union(apiNamespaceMethods.keySet(), namespaceFlags.keySet()).contains(namespace)) {
                            String events = namespaceEvents.get(namespace);
                            // A namespace with no events entry uses an empty list, so any
                            // event-like member on it is reported and the remaining checks are
                            // skipped for this match.
                            if (!(events != null ? StringOps.split(events, new char[0], 6) : EmptyListHolder.INSTANCE).contains(member)) {
                                issues.add(namespace + "." + member + "");
                                continue;
                            }
                        }
                        // For partially supported namespaces, a member outside the allowed set
                        // adds the namespace's message instead of a per-member one.
                        if (namespaceFlags.containsKey(namespace)) {
                            Set allowed = partialNamespaceMethods.get(namespace);
                            if (allowed == null) {
                                allowed = EmptySetHolder.INSTANCE;
                            }
                            if (!allowed.contains(member) && !StringUtils.contains(member, "", false)) {
                                issues.add(String.valueOf((Object) namespaceFlags.get(namespace)) + "");
                                continue;
                            }
                        }
                        // storage is excluded, so chained calls like chrome.storage.local.get,
                        // captured as storage and local, are not reported; lastError and the other
                        // listed names are also exempt. Example: chrome.tabs.discard passes every
                        // condition and reports tabs.discard.
                        if (apiNamespaceMethods.containsKey(namespace) && !namespace.equals("storage")
                                && !((Set) MapUtils.getValue(namespace, apiNamespaceMethods)).contains(member)
                                && !StringUtils.contains(member, "", false)
                                && !CollectionUtils.setOf(new String[]{"", "lastError", "inIncognitoContext", "TAB_ID_NONE", "WINDOW_ID_CURRENT"}).contains(member)) {
                            issues.add(namespace + "." + member + "");
                        }
                    }
                }
            }
            // Missing WebView features always block and are listed in one joined message.
            if (!webViewUnsupported.isEmpty()) {
                issues.add("需要更新 Android System WebView：" + CollectionUtils2.joinToString(webViewUnsupported));
                blocked = true;
            }
            // isolationWarning is true whenever the manifest declares any content scripts,
            // independent of the level.
            return new CompatibilityReport(blocked ? CompatibilityLevel.BLOCKED : issues.isEmpty() ? CompatibilityLevel.SUPPORTED : CompatibilityLevel.PARTIAL, CollectionUtils2.toList(issues), !host.getContentScripts().isEmpty());
        } catch (Throwable thrown) {
            // Any failure, such as an unreadable file or a rule resource without a path string,
            // reaches the caller as thrown, so no partial report is returned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps pageAction and browserAction to action and menus to contextMenus, returning any other
     * name unchanged. The hash comparisons only preselect a candidate and equals confirms it, so a
     * colliding name is not remapped.
     */
    public static String normalizeNamespace(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "");
        int hashCode = namespace.hashCode();
        if (hashCode == 756180389) {
            return !namespace.equals("pageAction") ? namespace : "action";
        }
        return hashCode == 103782132 ? !namespace.equals("menus") ? namespace : "contextMenus" : (hashCode == 1916835710 && namespace.equals("browserAction")) ? "action" : namespace;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
