/*
 * Bridges extension requests to native services. handleFetch turns a JSON fetch request into a
 * call to fetchWithRedirects and returns the result as JSON with cookie headers removed.
 * callAlarms keeps per-extension alarm records in the storage object and persists them.
 * downloadCrx and checkUpdates reuse fetchWithRedirects against the store's update service,
 * limited to storeHosts. fetchWithRedirects is the shared core: it follows redirects by hand,
 * checks each hop's URL, attaches and records cookies through the platform CookieManager and the
 * cookieStore callback, and caps the body size.
 */
package app.extension3

import org.json.JSONArray
import org.json.JSONObject
import org.w3c.dom.Element
import app.storage.CacheDirHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Base64
import javax.xml.parsers.DocumentBuilderFactory

/**
 * storage is typed Any, but callAlarms casts it to CacheDirHolder, so any other object makes that
 * call throw ClassCastException. cookieStore receives the request URL and one Set-Cookie value for
 * each such header seen on a hop that sends cookies.
 */
class ExtensionBridge(
    val storage: Any,
    val cookieStore: (String, String) -> Unit,
) {
    // The store's update service; the system property points it elsewhere (a test's local stand-in).
    private val storeUrl = System.getProperty("kongjing.extensions.storeUrl") ?: "https://clients2.google.com/service/update2/crx"
    /**
     * Store requests may only reach the two fixed hosts plus whatever host storeUrl names, so an
     * overridden storeUrl stays reachable.
     */
    private val storeHosts = setOf("clients2.google.com", "clients2.googleusercontent.com", URI(storeUrl).host)

    /**
     * hosts is the caller's allowed host set, and each hop of the redirect chain must match one of
     * its hosts exactly. Missing fields fall back to GET, same-origin credentials, follow
     * redirects and no body; an empty bodyBase64 also means no body.
     */
    fun handleFetch(url: String, req: JSONObject, hosts: Set<String>): JSONObject {
        val headersObj = req.optJSONObject("headers") ?: JSONObject()
        val resp = fetchWithRedirects(
            url = url,
            method = req.optString("method", "GET"),
            headers = headersObj.keys().asSequence().associateWith { headersObj.getString(it) },
            body = req.optString("bodyBase64").takeIf { it.isNotEmpty() }
                ?.let { Base64.getDecoder().decode(it) },
            hostPermissionsFilter = { target -> URI(target).host in hosts },
            credentials = req.optString("credentials", "same-origin"),
            initiatorOrigin = req.optString("initiatorOrigin").takeIf { it.isNotEmpty() },
            redirect = req.optString("redirect", "follow"),
        )
        // Headers with several values arrive joined by commas. Set-Cookie and Set-Cookie2 are
        // dropped so the caller never sees them; when cookies were sent, Set-Cookie values have
        // already gone to cookieStore.
        return JSONObject().put("status", resp.status)
            .put("headers", JSONObject((resp.headers as Map<String, String>).filterKeys {
                !it.equals("set-cookie", ignoreCase = true) &&
                !it.equals("set-cookie2", ignoreCase = true)
            }))
            .put("url", resp.url)
            .put("redirected", resp.redirected)
            .put("bodyBase64", Base64.getEncoder().encodeToString(resp.body))
    }

    /**
     * For create, the first argument is either the name string or the info object; for get and
     * clear it is the name. A missing name becomes the empty string.
     */
    fun callAlarms(id: String, method: String, args: JSONArray): Any? {
        val store = (storage as CacheDirHolder).getObject(id, "alarms")
        val now = System.currentTimeMillis()
        val name = (args.opt(0) as? String).orEmpty()
        return when (method) {
            "create" -> {
                // With create(info) the info sits at index 0 and the name stays empty; with
                // create(name, info) it sits at index 1.
                val info = args.opt(0) as? JSONObject ?: args.optJSONObject(1) ?: JSONObject()
                // An absolute when wins; otherwise the offset comes from delayInMinutes, then
                // periodInMinutes, then zero. Example: delayInMinutes 1.5 gives now + 90000 ms,
                // and only periodInMinutes 5 gives now + 300000 ms.
                val time = when {
                    info.has("when") -> info.getDouble("when").toLong()
                    else -> now + (info.optDouble("delayInMinutes", info.optDouble("periodInMinutes", 0.0)) * 60_000).toLong()
                }
                val alarm = JSONObject().put("name", name).put("scheduledTime", time)
                if (info.has("periodInMinutes")) {
                    // A zero or negative period throws before anything is stored, so the alarm is
                    // not saved.
                    require(info.getDouble("periodInMinutes") > 0)
                    alarm.put("periodInMinutes", info.getDouble("periodInMinutes"))
                }
                // Creating an alarm with an existing name replaces that alarm.
                store.put(name, alarm)
                storage.persist(id)
                null
            }
            "getAll" -> JSONArray(store.keys().asSequence().map(store::get).toList())
            "get" -> store.optJSONObject(name)
            "clear" -> (store.remove(name) != null).also { storage.persist(id) }
            "clearAll" -> (store.length() > 0).also {
                // clearAll returns whether any alarms existed, then puts a fresh empty alarms
                // object into the extension's JSON instead of emptying store.
                storage.jsonFor(id).put("alarms", JSONObject())
                storage.persist(id)
            }
            else -> error("未知 alarms 方法")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchWithRedirects(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        body: ByteArray? = null,
        hostPermissionsFilter: (String) -> Boolean,
        maxBytes: Int = 50 * 1024 * 1024,
        credentials: String = "include",
        initiatorOrigin: String? = null,
        redirect: String = "follow",
    ): FetchResponse {
        var currentUrl = url
        var currentMethod = method.uppercase()
        // Method, credentials and redirect mode are validated before any connection opens; an
        // unknown value throws IllegalArgumentException.
        require(currentMethod in listOf("GET", "HEAD", "POST", "PUT", "PATCH", "DELETE", "OPTIONS"))
        require(credentials in listOf("omit", "same-origin", "include"))
        require(redirect in listOf("follow", "error", "manual"))
        var currentHeaders = headers
        var currentBody = body
        // sameOrigin starts true but is ANDed on each hop, so once a hop fails the check, later
        // hops never count as same-origin. With no parsable initiator it is false from the first
        // hop, and same-origin credentials then send no cookies.
        var sameOrigin = true
        val initiator = initiatorOrigin?.let { runCatching { URI(it) }.getOrNull() }
        // Attempt 0 is the original request and attempts 1 to 10 follow redirects, so up to 10
        // redirects are followed and an eleventh throws.
        repeat(11) { attempt ->
            val uri = URI(currentUrl)
            val host = uri.host
            // Internal extension hosts and the app-assets host are never fetched over the network
            val allowed = uri.scheme in listOf("http", "https") && host != null &&
                uri.rawUserInfo == null &&
                !host.lowercase().endsWith(".ext.browser.example") &&
                !host.equals("appassets.androidplatform.net", ignoreCase = true) &&
                hostPermissionsFilter(currentUrl)
            // Every hop, including each redirect target, is checked, so a redirect cannot leave
            // the permitted hosts; URLs carrying user info are refused too.
            if (!allowed) throw IllegalArgumentException("无主机权限或禁止访问的 URL")
            sameOrigin = sameOrigin && initiator != null && sameOrigin(uri, initiator)
            val sendCookies = credentials == "include" || (credentials == "same-origin" && sameOrigin)
            val conn = (URL(currentUrl).openConnection() as HttpURLConnection).apply {
                // Redirects are handled in this loop rather than by HttpURLConnection, so each
                // target passes the host check and the cookie rules.
                instanceFollowRedirects = false
                connectTimeout = 20_000
                readTimeout = 30_000
                requestMethod = currentMethod
            }
            try {
                // Caller headers with these names are skipped without error, and Cookie is set
                // only from the CookieManager below. A CR or LF in any header name or value
                // throws.
                val forbidden = listOf("host", "cookie", "cookie2", "connection", "content-length", "proxy-authorization", "origin")
                currentHeaders.forEach { (k, v) ->
                    require(!k.any { it == '\r' || it == '\n' } && !v.any { it == '\r' || it == '\n' })
                    if (k.lowercase() !in forbidden) conn.setRequestProperty(k, v)
                }
                if (sendCookies) {
                    android.webkit.CookieManager.getInstance().getCookie(currentUrl)?.let { conn.setRequestProperty("Cookie", it) }
                }
                val requestBody = currentBody
                // A body given with GET or HEAD is ignored.
                if (requestBody != null && currentMethod !in listOf("GET", "HEAD")) {
                    conn.doOutput = true
                    conn.outputStream.use { it.write(requestBody) }
                }
                val status = conn.responseCode
                // Cookies are stored from every hop that sent cookies, including redirect
                // responses, before the redirect is followed.
                if (sendCookies) {
                    conn.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }
                        .values.flatten().forEach { cookieStore(currentUrl, it) }
                }
                val location = conn.getHeaderField("Location")
                if (status in listOf(301, 302, 303, 307, 308) && location != null) {
                    if (redirect == "error") throw IllegalArgumentException("禁止重定向")
                    // Manual mode returns an opaque result: status 0, no headers, no body, the
                    // original url and redirected false.
                    if (redirect == "manual") return FetchResponse(0, emptyMap<String, String>(), ByteArray(0), url, false)
                    require(attempt < 10) { "重定向过多" }
                    currentUrl = uri.resolve(location).toString()
                    // Authorization is dropped once a redirect leaves the previous hop's origin
                    // and is not restored on later hops.
                    if (!sameOrigin(URI(currentUrl), uri)) {
                        currentHeaders = currentHeaders.filterKeys { !it.equals("authorization", ignoreCase = true) }
                    }
                    // A POST answered by 301 or 302, or any method except GET or HEAD answered by
                    // 303, continues as a bodiless GET without content headers; 307 and 308 keep
                    // the method and body.
                    if ((status in listOf(301, 302) && currentMethod == "POST") || (status == 303 && currentMethod !in listOf("GET", "HEAD"))) {
                        currentHeaders = currentHeaders.filterKeys { it.lowercase() !in listOf("content-encoding", "content-language", "content-location", "content-type") }
                        currentMethod = "GET"
                        currentBody = null
                    }
                    return@repeat
                }
                // A declared length over maxBytes fails early. An unknown length is -1 and passes,
                // leaving readLimited to enforce the cap while reading.
                require(conn.contentLengthLong <= maxBytes) { "响应超过大小限制" }
                // Error statuses read the error stream, and a null stream yields an empty body.
                val bytes = (if (status >= 400) conn.errorStream else conn.inputStream)?.readLimited(maxBytes)
                    ?: ByteArray(0)
                // The null key that holds the status line is filtered out, multi-value headers are
                // joined with comma and space, and redirected is true when any redirect was
                // followed.
                return FetchResponse(status, conn.headerFields.filterKeys { k -> k != null }.mapValues { (_, v) -> v.joinToString(", ") }, bytes, currentUrl, attempt > 0)
            } finally {
                // The connection is disconnected on every exit from the try, including the
                // redirect continue and thrown errors.
                conn.disconnect()
            }
        }
        error("重定向过多")
    }

    // Reads the whole stream and closes it, failing once more than limit bytes arrive
    private fun InputStream.readLimited(limit: Int): ByteArray = use { input ->
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            // The check runs before writing, so the output never holds more than limit bytes; with
            // limit 100 and 90 bytes already read, a 16-byte chunk throws.
            require(out.size().toLong() + read <= limit)
            out.write(buffer, 0, read)
        }
        out.toByteArray()
    }

    /**
     * chromeVersion is sent as prodversion in the form N.0.0.0.
     */
    fun downloadCrx(id: String, chromeVersion: Int): ByteArray {
        // Ids must be exactly 32 characters, each from a to p.
        require(id.matches(Regex("[a-p]{32}")))
        // response=redirect makes the service answer with a redirect to the package, which is
        // followed only to storeHosts. credentials defaults to include, so cookies for those hosts
        // are sent.
        val resp = fetchWithRedirects(
            "$storeUrl?response=redirect&prodversion=$chromeVersion.0.0.0&acceptformat=crx3&x=id%3D$id%26installsource%3Dondemand%26uc",
            hostPermissionsFilter = {
                URI(it).host in storeHosts
            },
            maxBytes = 200 * 1024 * 1024,
        )
        // Any non-200 final status, including an error page, throws with a network hint.
        require(resp.status == 200) { "无法连接 Chrome 应用商店，请检查网络或代理设置" }
        return resp.body
    }

    /**
     * The input maps extension id to current version. The result holds the version each ok
     * updatecheck reports, without comparing it to the input.
     */
    fun checkUpdates(extensions: LinkedHashMap<String, String>, chromeVersion: Int): Map<String, String> {
        if (extensions.isEmpty()) return emptyMap()
        // At most 100 extensions per check, and every key must match the same id pattern that
        // downloadCrx requires.
        require(extensions.size <= 100 && extensions.keys.all { it.matches(Regex("[a-p]{32}")) })
        // Each entry becomes one percent-encoded x parameter, so two extensions give two x
        // parameters joined by an ampersand in a single GET query string.
        val body = extensions.entries.joinToString("&") { (id, v) ->
            "x=id%3D$id%26v%3D$v%26installsource%3Dondemand%26uc"
        }
        val resp = fetchWithRedirects(
            "$storeUrl?response=updatecheck&prodversion=$chromeVersion.0.0.0&acceptformat=crx3&$body",
            hostPermissionsFilter = { URI(it).host in storeHosts },
            maxBytes = 1024 * 1024,
        )
        require(resp.status == 200)
        val xml = resp.body.toString(Charsets.UTF_8)
        // Documents declaring a DOCTYPE or ENTITY are refused before parsing, in addition to the
        // parser features set below.
        require(!Regex("""<!\s*(DOCTYPE|ENTITY)""", RegexOption.IGNORE_CASE).containsMatchIn(xml)) { "禁止 XML 外部实体" }
        val factory = DocumentBuilderFactory.newInstance()
        // Each feature is set inside runCatching, so a parser that lacks it still parses instead
        // of throwing.
        runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.isXIncludeAware = false }
        factory.isExpandEntityReferences = false
        val doc = factory.newDocumentBuilder().parse(ByteArrayInputStream(resp.body))
        val nodes = doc.getElementsByTagName("app")
        // Only app elements with a valid id whose first updatecheck has status ok and a version of
        // one to four numeric parts are kept; for example, 1.2.3 is kept while 1.2.3.4.5 or 1.x is
        // dropped. If an appid repeats, toMap keeps the last one.
        return (0 until nodes.length).mapNotNull { i ->
            val app = nodes.item(i) as Element
            val id = app.getAttribute("appid")
            if (!id.matches(Regex("[a-p]{32}"))) return@mapNotNull null
            val check = app.getElementsByTagName("updatecheck").item(0) as? Element ?: return@mapNotNull null
            val version = check.getAttribute("version")
            if (check.getAttribute("status") != "ok" || !version.matches(Regex("[0-9]+(?:\\.[0-9]+){0,3}"))) return@mapNotNull null
            id to version
        }.toMap()
    }
}
