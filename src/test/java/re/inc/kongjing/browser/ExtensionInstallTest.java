/*
 * Robolectric tests that drive the browser's extension manager through its on-screen labels. They
 * check an install from a picked CRX file and one from a store link, the refusal of tampered or
 * mismatched packages, per-site access written to installed.json, the toolbar's popup badge and
 * tab sheet, and removal. The helpers build a signed CRX3 in memory: field writes protobuf fields,
 * crx signs them with the shared RSA key, and id derives the 32-letter extension id from that
 * key's hash. The tests wait for results in a fixed order: first the host's error value or its
 * serial executor, then the main looper, and only then do they assert.
 */
package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.browser.ExtensionTask;
import app.extension.ExtensionHost;
import app.extension.WebViewBinding;
import app.extension3.CompatibilityChecker;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import node.ComposeUiNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;

/** X1-X3: extensions installed from a file and from the store, and managed; X4's address-bar control. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionInstallTest {
    /**
     * One RSA key pair shared by every test and made once per class load, so the public key inside
     * each crx() package and the hash behind id() always belong to the same key.
     */
    static final KeyPair KEY;
    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEY = generator.generateKeyPair();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so a missing RSA provider
            // surfaces as a class initialization failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Encodes one protobuf length-delimited field: the tag (number shifted left three, wire type
     * 2), then the value's length, each as a base-128 varint with the low seven bits first and the
     * high bit set on every byte but the last, then the raw bytes. Example: field 10000 has tag
     * 80002, written as 0x82 0xF1 0x04, and field(1, 16 bytes) starts 0x0A 0x10.
     */
    static byte[] field(int number, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long v : new long[] {(long) number << 3 | 2, value.length}) {
            // Unsigned shift with values that are never negative here, so the loop ends once fewer
            // than eight bits remain.
            for (; v >= 0x80; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    /**
     * Joins the arrays in argument order into a new array; with no parts the result is empty.
     */
    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /**
     * Hex-encodes the first 16 bytes of the SHA-256 of the encoded public key, with the letters a
     * to p in place of 0-9a-f: each nibble n becomes 'a'+n, so byte 0x3F gives "dp" and the id is
     * always 32 letters.
     */
    static String id() throws Exception {
        StringBuilder id = new StringBuilder();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY.getPublic().getEncoded());
        for (int i = 0; i < 16; i++) id.append((char) ('a' + ((digest[i] >> 4) & 15))).append((char) ('a' + (digest[i] & 15)));
        return id.toString();
    }

    /** A CRX3 of a one-file extension, signed with the developer key whose hash is its id. */
    static byte[] crx(String version) throws Exception {
        // The body is a zip holding only manifest.json, whose version is the argument.
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"" + version + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = zipBytes.toByteArray();
        // The same hash as id(), cut to 16 bytes and placed as field 1 of SignedData, so the
        // package's declared id matches id().
        byte[] crxId = MessageDigest.getInstance("SHA-256").digest(KEY.getPublic().getEncoded());
        byte[] signedData = field(1, java.util.Arrays.copyOf(crxId, 16));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(KEY.getPrivate());
        // The signature covers, in this order, the fixed prefix, SignedData's length as a 4-byte
        // little-endian int, SignedData itself and then the whole zip, so changing any byte of the
        // body afterwards breaks verification.
        signer.update("CRX3 SignedData\0".getBytes(StandardCharsets.UTF_8));
        signer.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(signedData.length).array());
        signer.update(signedData);
        signer.update(body);
        // Field 2 holds one proof (public key in field 1, signature in field 2); field 10000 holds
        // SignedData.
        byte[] header = concat(field(2, concat(field(1, KEY.getPublic().getEncoded()), field(2, signer.sign()))), field(10000, signedData));
        // A 12-byte prefix: the magic "Cr24", then the format version 3 and the header length as
        // little-endian ints; header and zip follow directly.
        ByteBuffer prefix = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        prefix.put("Cr24".getBytes(StandardCharsets.UTF_8)).putInt(3).putInt(header.length);
        return concat(prefix.array(), header, body);
    }

    /** Opens the extension manager from the browser menu; Robolectric's WebView has no document-start support, a current one has. */
    static ExtensionHost openManager(MainActivity activity) {
        ExtensionHost host = activity.getBrowser().extensions;
        host.documentStartSupported = true;
        // Each click finds its target by label text, so the menu must open before its entry can be
        // clicked.
        BrowserTest.click(activity, "菜单");
        BrowserTest.click(activity, "扩展程序");
        return host;
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, until the host reports an error, draining
     * the main looper each round so results posted from background work arrive; on timeout it
     * returns quietly and the test's next assertion fails.
     */
    static void awaitError(ExtensionHost host) throws Exception {
        for (int i = 0; i < 200 && host.error.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void installFromAPickedFileVerifiesTheCrxAndStopsAtTheReservedPathCheck() throws Exception {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        ExtensionHost host = openManager(activity);
        BrowserTest.click(activity, "更多");
        BrowserTest.click(activity, "从文件安装");
        // The "install from file" button must have launched an ACTION_OPEN_DOCUMENT picker for a
        // result, which the test then answers itself.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // The shadow content resolver returns these CRX bytes for the picked uri.
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(crx("1.0")));
        // Handing back RESULT_OK with the uri as data starts the install.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        awaitError(host);
        // Signatures and id pass; unzipping stops at safeResolve's emptied reserved prefix.
        assertEquals("扩展使用了保留路径", host.error.getValue());
        // flag is FALSE and nothing is pending, so the install ended without waiting for a
        // confirmation.
        assertEquals(Boolean.FALSE, host.flag.getValue());
        assertEquals(null, host.pendingInstall.getValue());
        // Nothing unpacked is left behind under files/extensions.
        assertEquals(0, new File(activity.getFilesDir(), "extensions").list().length);
    }

    @Test
    public void aCrxWithATamperedBodyOrAnotherIdIsRefused() throws Exception {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        extension.ExtensionStore store = activity.getBrowser().extensions.extensionStore;
        byte[] crx = crx("1.0");
        // One bit is flipped 30 bytes from the end, inside the signed zip body, so the signature
        // check refuses it.
        crx[crx.length - 30] ^= 1;
        assertEquals("CRX 签名无效", failure(() -> extension.ExtensionStore.prepareCrxInstall(store, crx, null, 2)));
        // A valid package checked against an expected id of 32 'a's differs from the key's id.
        assertEquals("扩展 ID 不匹配", failure(() -> extension.ExtensionStore.prepareCrxInstall(store, crx("1.0"), "a".repeat(32), 0)));
    }

    interface Call {
        Object run() throws Exception;
    }

    /**
     * Returns the message of any exception the call throws, or "no failure" when it succeeds, so
     * an unexpected success fails the assertEquals with a readable value.
     */
    static String failure(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            return e.getMessage();
        }
        return "no failure";
    }

    @Test
    public void installByLinkDownloadsFromTheStoreAndStopsAtTheStoreSignature() throws Exception {
        store.StoreServer server = new store.StoreServer();
        try {
            server.publish(id(), "1.0", crx("1.0"));
            // Points the store address at the local server before the activity is created; the
            // finally block clears it so later tests do not see it.
            System.setProperty("kongjing.extensions.storeUrl", server.updateUrl());
            MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
            ExtensionHost host = openManager(activity);
            BrowserTest.click(activity, "更多");
            BrowserTest.click(activity, "通过链接或 ID 安装");
            // Types the store detail link, which ends in the extension id, into every field that
            // takes text changes.
            for (ComposeUiNode node : BrowserTest.host(activity).root.all()) {
                Object change = SemanticsConfig.find(node, SemanticsKey.ON_VALUE_CHANGE);
                if (change != null) {
                    ((kotlin.jvm.functions.Function1) change).invoke("https://chromewebstore.google.com/detail/demo/" + id());
                }
            }
            // Lets the typed text settle before the continue button is clicked.
            ShadowLooper.idleMainLooper();
            BrowserTest.click(activity, "继续");
            awaitError(host);
            // The download went to the server at /crx/<id>.crx.
            assertTrue(server.requests.contains("/crx/" + id() + ".crx"));
            // The developer-signed CRX verifies, but a store download also needs the web store's own key.
            assertEquals("无法连接 Chrome 应用商店，请检查网络或代理设置（缺少 Chrome 应用商店签名）", host.error.getValue());
            // After version 1.1 is published, an update check for the installed 1.0 must report
            // 1.1 for the same id.
            server.publish(id(), "1.1", crx("1.1"));
            LinkedHashMap<String, String> installed = new LinkedHashMap<>();
            installed.put(id(), "1.0");
            assertEquals(java.util.Collections.singletonMap(id(), "1.1"), host.bridge.checkUpdates(installed, 131));
        } finally {
            System.clearProperty("kongjing.extensions.storeUrl");
            server.stop();
        }
    }

    /** Publishes an extension as the restore does (loadExtension's emptied id pattern stops the restore's own load). */
    static void publish(ExtensionHost host, String id, String manifest, String access) throws Exception {
        // Shorthand: no locale messages, pinned, and no granted permissions or hosts.
        publish(host, id, manifest, new JSONObject(), access, true, Collections.emptySet(), Collections.emptySet());
    }

    /** With its _locales messages (what loadExtension makes of them), pin state and granted permissions and hosts. */
    static void publish(ExtensionHost host, String id, String manifest, JSONObject messages, String access, boolean pinned,
            java.util.Set<String> permissions, java.util.Set<String> hosts) throws Exception {
        // Files sit under files/extensions/<id>/1.0, as an unpacked install lays them out.
        File dir = new File(host.context.getFilesDir(), "extensions/" + id + "/1.0");
        dir.mkdirs();
        Files.writeString(new File(dir, "manifest.json").toPath(), manifest);
        List<InstalledExtension> list = Collections.singletonList(new InstalledExtension(new ExtensionManifest(id, new JSONObject(manifest),
                messages), dir, "file", true, pinned, access, Collections.emptySet(), permissions, hosts, false));
        // State restore, rule compilation and then dispatching the task with the one-item list
        // mirror the restore's steps; idling afterwards runs the task's main-thread work before
        // the caller goes on.
        host.stateStore.restore(id);
        host.ruleStore.compileExtensionRules(list);
        host.dispatch(new ExtensionTask(host, list, K2.o_2.a, () -> null));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailAddsASiteInSpecificModeAndSavesTheSitesAsAJsonArray() throws Exception {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        ExtensionHost host = openManager(activity);
        publish(host, id(), "{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\"}", "specific");
        BrowserTest.click(activity, "Demo");
        BrowserTest.click(activity, "添加网站");
        // The dialog's field, not the screen's switches.
        for (ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            Object change = SemanticsConfig.find(node, SemanticsKey.ON_VALUE_CHANGE);
            // Only a node whose descendants include the hint text receives the address.
            if (change != null && node.all().stream().anyMatch(inner -> "网站域名或网址".equals(inner.text()))) {
                ((kotlin.jvm.functions.Function1) change).invoke("https://Example.org/a");
            }
        }
        ShadowLooper.idleMainLooper();
        BrowserTest.click(activity, "添加");
        // Waits for an empty task on the host's serial executor, used as a barrier so
        // installed.json is written before it is read.
        host.serialExecutor.submit(() -> null).get();
        JSONObject info = new JSONObject(Files.readString(new File(activity.getFilesDir(), "extensions/" + id() + "/installed.json").toPath()));
        assertEquals("specific", info.getString("access"));
        assertEquals("[\"example.org\"]", info.getJSONArray("sites").toString());
    }

    @Test
    public void compatibilityReportNamesAnEventThatTheApiLacks() throws Exception {
        File dir = Files.createTempDirectory("ext").toFile();
        // A background script using an event the API lacks; the checker scans the directory with a
        // minimal manifest and no other input.
        Files.write(new File(dir, "bg.js").toPath(), "chrome.tabs.onZoomChange.addListener(f)".getBytes(StandardCharsets.UTF_8));
        List<String> issues = CompatibilityChecker.checkCompatibility(new ExtensionManifest(id(), new JSONObject("{\"manifest_version\":3}"), new JSONObject()), dir, Collections.emptyList()).issues;
        // The issue list itself is the failure message, so a miss shows what was reported instead.
        assertTrue(issues.toString(), issues.contains("tabs.onZoomChange"));
    }

    @Test
    public void toolbarOpensTheTabsExtensionsSheetAndShowsAPopupsBadgeAtOnce() throws Exception {
        // Starts on a web page so a current tab exists for the extensions sheet.
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        ExtensionHost host = activity.getBrowser().extensions;
        publish(host, id(), "{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\",\"action\":{\"default_popup\":\"popup.html\"}}", "all");
        // Clicking the toolbar entry of an extension with a default popup sets activeClick to the
        // popup's address on the extension's own host.
        BrowserTest.click(activity, "Demo");
        String popup = "https://" + id() + ".ext.browser.example/popup.html";
        assertEquals(popup, host.activeClick.getValue());
        // The newest binding is taken as the popup's WebView.
        android.webkit.WebView view = ((WebViewBinding) host.bindings.get(host.bindings.size() - 1)).webView;
        ((ExtensionHost.PageBridge) Shadows.shadowOf(view).getJavascriptInterface("__kjExt")).postMessage("{\"kind\":\"call\",\"method\":\"action.setBadgeText\",\"id\":\"1\",\"doc\":\"p1\",\"url\":\"" + popup + "\",\"ext\":\"" + id() + "\",\"secret\":\"" + ExtensionRuntimeTest.secret(view, id(), popup) + "\",\"args\":[{\"text\":\"7\"}]}");
        // Looper, executor barrier, looper again: the call reaches the host, its work runs, and
        // the result reaches the UI.
        ShadowLooper.idleMainLooper();
        host.serialExecutor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
        boolean badge = false;
        for (ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            badge |= "7".equals(node.text());
        }
        assertTrue(badge);
        // Clears the popup before the extensions button is clicked; the sheet must select the
        // current tab's id.
        host.setActiveClick(null);
        ShadowLooper.idleMainLooper();
        BrowserTest.click(activity, "扩展");
        assertEquals(activity.getBrowser().tabCoordinator.tabInfo(activity.getBrowser().currentTab()).id, host.selectedTab.getValue());
    }

    @Test
    public void managerShowsTheEmptyListAndRemovalDeletesFilesStorageAndRules() throws Exception {
        // The install, storage and rules files are made before the activity starts, so startup
        // finds them.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        String id = id();
        new File(files, "extensions/" + id + "/1.0").mkdirs();
        new File(files, "extension-storage/" + id).mkdirs();
        new File(files, "extension-rules").mkdirs();
        java.nio.file.Files.writeString(new File(files, "extension-rules/" + id + ".json").toPath(), "{}");
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        ExtensionHost host = openManager(activity);
        // Every installed extension is rejected when loaded (ExtensionRules' emptied id pattern): the empty state.
        boolean empty = false;
        for (ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            empty |= "还没有安装扩展".equals(node.text());
        }
        assertTrue(empty);
        // Unloading, then the executor barrier and a looper drain, must delete the install folder,
        // the storage folder and the rules file.
        host.unloadExtension(id);
        host.serialExecutor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(files, "extensions/" + id).exists());
        assertFalse(new File(files, "extension-storage/" + id).exists());
        assertFalse(new File(files, "extension-rules/" + id + ".json").exists());
    }
}
