/*
 * Holds five untyped slots (owner, tabIds, cache, state, value) that each constructor or caller
 * fills with different objects, and every method group casts them back to the types it expects.
 * The paragraph constructor splits an annotated string into styled ranges and stores intrinsics
 * per range, which a(), b() and c() read. The tab methods keep Tab snapshots by registry id and
 * send tabs.onCreated, onUpdated, onActivated and onRemoved to listening extension contexts of a
 * lazily resolved ExtensionHost. handleStorage serves storage calls, keeping session data in
 * memory and other areas as JSON files. The camera, bidi and builder methods expect slots set by
 * their callers.
 */
package app.tabs

import B.Q_2
import B.f_2
import B.h_2
import B.z_2
import android.text.Layout
import android.text.TextUtils
import android.util.Range
import android.util.Size
import app.browser.TabManager
import app.browser.TabState
import app.extension.ExtensionHost
import app.extension.BridgeCallDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import registry.TabIdRegistry
import app.extension2.Tab
import app.extension2.TabHandle
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.Bidi
import java.util.ArrayDeque

/**
 * Shared holder whose five slots are used differently by each group of members:
 * paragraph intrinsics, bidi layout queries, lifecycle camera bookkeeping,
 * tab events for extensions, extension storage and the output config / stream spec builders.
 */
class TabStateHolder : m1.r_2 {

    /**
     * Holds the annotated string, the TabManager, the storage root directory, the lock used by the
     * camera methods, an android Layout, or the surface or resolution for the builders.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Holds the placeholder list, a TabIdRegistry, the storage change notifier, the key-to-camera
     * map, the sorted paragraph end offsets, or the shared surfaces or frame rate range for the
     * builders.
     */
    @JvmField
    var tabIds: Any? = null

    /**
     * Holds the lazy read by a(), the id-to-Tab snapshots, the in-memory session areas, the
     * observer-to-key-set map, the per-paragraph Bidi cache, or a builder field.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Holds the lazy read by c(), the per-extension session access flags, the deque of active
     * lifecycle owners, the per-paragraph analyzed flags, or a builder field.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the paragraph infos, the lazy ExtensionHost, the per-extension sync write log, the
     * camera coordinator, the reusable char buffer for analyzeBidi, or the dynamic range for the
     * builders.
     */
    @JvmField
    var value: Any? = null

    constructor(
        annotatedString: m1.f_2,
        style: m1.J_2,
        placeholders: List<m1.d_2<*>>,
        density: y1.b_2,
        fontFamilyResolver: r1.d_2,
    ) {
        owner = annotatedString
        tabIds = placeholders
        // Both lazies take this, so they are only evaluated on the first call to a() or c(), after
        // the constructor has finished filling value.
        cache = lazy(m1.o_2(this, 1))
        state = lazy(m1.o_2(this, 0))
        m1.g_2.a_3
        val length = annotatedString.a.length
        val paragraphStyles = annotatedString.c ?: emptyList()
        val styleRanges = ArrayList<m1.d_2<m1.s_2>>()
        // lastEnd is the end of the last covered range; any gap between it and the next style's
        // start is filled with the default paragraph style.
        var lastEnd = 0
        val defaultParagraphStyle = style.b
        // Assumes the paragraph styles are sorted and do not overlap. With text length 10 and one
        // style over 3..6, the ranges become 0..3 default, 3..6 merged and 6..10 default.
        for (range in paragraphStyles) {
            val paragraphStyle = range.a as m1.s_2
            val start = range.b
            if (start != lastEnd) {
                styleRanges.add(m1.d_2(lastEnd, start, defaultParagraphStyle))
            }
            val merged = defaultParagraphStyle.a(paragraphStyle)
            lastEnd = range.c
            styleRanges.add(m1.d_2(start, lastEnd, merged))
        }
        if (lastEnd != length) {
            styleRanges.add(m1.d_2(lastEnd, length, defaultParagraphStyle))
        }
        // Empty text with no paragraph styles still yields one 0..0 range, so infos always has at
        // least one entry.
        if (styleRanges.isEmpty()) {
            styleRanges.add(m1.d_2(0, 0, defaultParagraphStyle))
        }
        val infos = ArrayList<m1.q_2>(styleRanges.size)
        for (range in styleRanges) {
            val start = range.b
            val end = range.c
            // Each range gets its own substring and only the span styles that m1.g_2.b returns for
            // start..end.
            val text = if (start != end) annotatedString.a.substring(start, end) else ""
            val spanStyles = m1.g_2.b(annotatedString, start, end)
            val paragraphString = m1.f_2(text, spanStyles, null, null)
            var paragraphStyle = range.a
            // A b of Int.MIN_VALUE is treated as unset and replaced by the default style's b, with
            // the other eight fields copied unchanged.
            if (paragraphStyle.b == Int.MIN_VALUE) {
                paragraphStyle = m1.s_2(
                    paragraphStyle.a,
                    defaultParagraphStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i,
                )
            }
            m1.J_2.d
            val paragraphTextStyle = m1.J_2(style.a, defaultParagraphStyle.a(paragraphStyle))
            val annotations = paragraphString.b()
            // Picks the placeholders that m1.g_2.c reports as touching this paragraph; each one
            // must then lie wholly inside the paragraph, or require throws
            // IllegalArgumentException.
            val intersecting = ArrayList<m1.d_2<*>>(placeholders.size)
            for (placeholder in placeholders) {
                if (m1.g_2.c(start, end, placeholder.b, placeholder.c)) {
                    intersecting.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<m1.d_2<*>>(intersecting.size)
            for (placeholder in intersecting) {
                require(start <= placeholder.b && placeholder.c <= end) {
                    "placeholder can not overlap with paragraph."
                }
                // Shifts offsets to the paragraph: a placeholder at 12..13 in a paragraph starting
                // at 10 becomes 2..3.
                localPlaceholders.add(m1.d_2(placeholder.b - start, placeholder.c - start, placeholder.a))
            }
            val intrinsics = u1.d_2(text, paragraphTextStyle, annotations, localPlaceholders, fontFamilyResolver, density)
            // The info keeps absolute start and end, so offsets in the whole string can be mapped
            // back to a paragraph.
            infos.add(m1.q_2(intrinsics, start, end))
        }
        value = infos
    }

    /**
     * Leaves every slot null; buildOutputConfig and buildStreamSpec check for slots that a caller
     * must set before calling them.
     */
    constructor()

    /** The chrome.tabs events of owner's tabs; the extension host is looked up on first use. */
    constructor(owner: TabManager, extensionHost: () -> ExtensionHost) {
        this.owner = owner
        // The registry maps each TabState id to the id that extensions see; the map in cache
        // stores the last Tab snapshot announced for each such id.
        tabIds = TabIdRegistry()
        cache = LinkedHashMap<Int, Tab>()
        // The host is created only on the first extensionHost() call, not when this holder is
        // built.
        value = lazy(extensionHost)
    }

    /** chrome.storage kept under directory, with its changes sent to notifier. */
    constructor(directory: File, notifier: BridgeCallDispatcher) {
        owner = directory
        tabIds = notifier
        // cache keeps session areas per extension id and state keeps session access flags; neither
        // is written to disk.
        cache = LinkedHashMap<String, JSONObject>()
        state = LinkedHashMap<String, Boolean>()
        // Per extension id, the timestamps of accepted sync writes, used by the rate check in
        // handleStorage.
        value = LinkedHashMap<String, kotlin.collections.ArrayDeque<Long>>()
    }

    /**
     * Does nothing for a tab that never received an id. Otherwise it clears the host's state and
     * waiters for that id and sends tabs.onRemoved to each listening extension, then drops the
     * snapshot and the registry entry.
     */
    fun onTabRemoved(tab: TabState) {
        val registry = tabIds as TabIdRegistry
        val nativeId = tab.id
        // Reads the ids map directly rather than calling idOf, so a tab that was never registered
        // is skipped.
        val ids = registry.ids
        val id = ids[nativeId]
        if (id != null) {
            val host = extensionHost()
            val tabId = TabHandle(id)
            host.clearTabState(tabId)
            host.tabWaiters.removeAll { it.tabId == tabId }
            for (context in listeningContexts(host)) {
                host.sendEvent(
                    context.extension.manifest.extensionId,
                    "tabs.onRemoved",
                    arrayOf(tabId.id, JSONObject().put("windowId", 1).put("isWindowClosing", false)),
                )
            }
            (cache as LinkedHashMap<Int, Tab>).remove(id)
            ids.remove(nativeId)
        }
    }

    /**
     * Acts only when hasUseCaseBound finds a camera of this owner whose g() is non-empty. The
     * deque keeps the most recently activated owner at its head.
     */
    fun setActive(lifecycleOwner: androidx.lifecycle.s_2) {
        synchronized(owner!!) {
            if (hasUseCaseBound(lifecycleOwner)) {
                val activeOwners = state as ArrayDeque<androidx.lifecycle.s_2>
                if (activeOwners.isEmpty()) {
                    activeOwners.push(lifecycleOwner)
                } else {
                    val coordinator = value as e0.t_2?
                    if (coordinator == null || coordinator.c != 2) {
                        val current = activeOwners.peek()
                        if (lifecycleOwner != current) {
                            suspendUseCases(current)
                            // Removing before pushing keeps each owner in the deque at most once.
                            activeOwners.remove(lifecycleOwner)
                            activeOwners.push(lifecycleOwner)
                        }
                    }
                }
                // Runs whether the owner was pushed, already at the head, or left behind a head of
                // a different owner when c is 2.
                unsuspendUseCases(lifecycleOwner)
            }
        }
    }

    /**
     * After removing and suspending this owner, calls unsuspendUseCases on whichever owner is now
     * at the head, so the one activated before it takes over.
     */
    fun setInactive(lifecycleOwner: androidx.lifecycle.s_2) {
        synchronized(owner!!) {
            val activeOwners = state as ArrayDeque<androidx.lifecycle.s_2>
            activeOwners.remove(lifecycleOwner)
            suspendUseCases(lifecycleOwner)
            if (!activeOwners.isEmpty()) {
                unsuspendUseCases(activeOwners.peek())
            }
        }
    }

    /**
     * Builds a fresh snapshot. Status is "loading" while progress is below 1.0. The index counts
     * only tabs whose URL is not internal, so it is -1 for an internal tab.
     */
    fun tabInfo(tab: TabState): Tab {
        val registry = tabIds as TabIdRegistry
        val nativeId = tab.id
        val id = registry.idOf(nativeId)
        val url = tab.getUrl()
        val title = tab.getTitle()
        val tabManager = owner as TabManager
        val active = nativeId == tabManager.activeTabId()
        val status = if (tab.progress.floatValue < 1.0f) "loading" else "complete"
        val favIconUrl = tab.favIconUrl
        val visibleTabs = ArrayList<TabState>()
        for (other in tabManager.tabs as List<TabState>) {
            if (!other.isInternalUrl()) visibleTabs.add(other)
        }
        val index = visibleTabs.indexOf(tab)
        return Tab(id, url, title, active, status, favIconUrl, index)
    }

    /**
     * Calls i() on every camera registered under this owner's observer; an owner with no observer
     * is ignored. The !! relies on registerCamera adding a key set for each observer and a camera
     * for each key.
     */
    fun suspendUseCases(lifecycleOwner: androidx.lifecycle.s_2) {
        synchronized(owner!!) {
            val observer = observerFor(lifecycleOwner)
            if (observer != null) {
                for (key in (cache as HashMap<O.c_2, Set<O.a_2>>)[observer]!!) {
                    val camera = (tabIds as HashMap<O.a_2, O.b_2>)[key]!!
                    camera.i()
                }
            }
        }
    }

    /**
     * For every camera, removes under its K lock only those given use cases that its adapter's w()
     * currently holds.
     */
    fun unbind(useCases: List<*>) {
        synchronized(owner!!) {
            val cameras = tabIds as HashMap<O.a_2, O.b_2>
            for (key in cameras.keys) {
                val camera = cameras[key]!!
                // Sampled before the removal so the owner is set inactive only when this call
                // emptied g(), not when it was empty already.
                val empty = camera.g().isEmpty()
                synchronized(camera.K) {
                    val toRemove = ArrayList(useCases)
                    toRemove.retainAll(camera.M.w())
                    camera.M.z(toRemove)
                }
                if (!empty && camera.g().isEmpty()) {
                    val lifecycleOwner = synchronized(camera.K) { camera.L }
                    setInactive(lifecycleOwner)
                }
            }
        }
    }

    /**
     * Calls l() only on this owner's cameras whose g() is non-empty.
     */
    fun unsuspendUseCases(lifecycleOwner: androidx.lifecycle.s_2) {
        synchronized(owner!!) {
            val observer = observerFor(lifecycleOwner)
            for (key in (cache as HashMap<O.c_2?, Set<O.a_2>>)[observer]!!) {
                val camera = (tabIds as HashMap<O.a_2, O.b_2>)[key]!!
                if (!camera.g().isEmpty()) {
                    camera.l()
                }
            }
        }
    }

    /**
     * Calls onTabCreated first, so an unseen tab gets tabs.onCreated before any update, and the
     * cache always holds a snapshot for this id when put runs.
     */
    fun onTabUpdated(tab: TabState) {
        if (!tab.isInternalUrl()) {
            onTabCreated(tab)
            val info = tabInfo(tab)
            val tabId = info.id
            val previous = (cache as LinkedHashMap<Int, Tab>).put(tabId, info)
            // Compares the new snapshot with the stored one: a url change from a to b gives {url}.
            // For a tab just created, the stored snapshot was built moments earlier, so usually
            // nothing differs and no onUpdated is sent.
            val changedKeys = buildSet {
                if (previous?.url != info.url) add("url")
                if (previous?.title != info.title) add("title")
                if (previous?.favIconUrl != info.favIconUrl) add("favIconUrl")
                if (previous?.status != info.status) add("status")
            }
            if (changedKeys.isNotEmpty()) {
                val host = extensionHost()
                for (context in listeningContexts(host)) {
                    // Each context gets its own tab JSON from tabToJson, and changes keeps only
                    // the changed keys present in it, so two extensions can receive different
                    // change sets.
                    val tabJson = host.tabToJson(context, info)
                    val changes = JSONObject()
                    for (key in changedKeys) {
                        if (tabJson.has(key)) {
                            changes.put(key, tabJson.get(key))
                        }
                    }
                    host.sendEvent(context.extension.manifest.extensionId, "tabs.onUpdated", arrayOf(tabId, changes, tabJson))
                }
            }
        }
    }

    override fun a(): Float = (cache as Lazy<Float>).value

    /**
     * True as soon as any paragraph's intrinsics return true from b(); false only if none do.
     */
    override fun b(): Boolean {
        val infos = value as ArrayList<m1.q_2>
        for (i in 0 until infos.size) {
            if (infos[i].a.b()) return true
        }
        return false
    }

    override fun c(): Float = (state as Lazy<Float>).value

    /**
     * Ensures the tab has been announced through onTabCreated before its activation is sent.
     */
    fun onTabActivated(tab: TabState) {
        if (!tab.isInternalUrl()) {
            onTabCreated(tab)
            val host = extensionHost()
            val tabId = tabIdOf(tab)
            for (context in listeningContexts(host)) {
                host.sendEvent(
                    context.extension.manifest.extensionId,
                    "tabs.onActivated",
                    arrayOf(JSONObject().put("tabId", tabId.id).put("windowId", 1)),
                )
            }
        }
    }

    /**
     * Memoized per paragraph: once a paragraph is analyzed, its cached Bidi or null is returned
     * without reading the text again.
     */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val analyzed = state as BooleanArray
        val bidis = cache as ArrayList<Bidi?>
        if (analyzed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        val paragraphEnds = tabIds as ArrayList<Int>
        // With paragraph ends [5, 12], paragraph 1 spans 5..12, so length is 7.
        val start = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]
        val end = paragraphEnds[paragraphIndex]
        val length = end - start
        val buffer = value as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = owner as Layout
        TextUtils.getChars(layout.text, start, end, chars, 0)
        // A Bidi is kept only when the text needs bidi analysis and yields more than one run;
        // otherwise null is cached, and callers treat null as plain one-direction text.
        val bidi = if (Bidi.requiresBidi(chars, 0, length)) {
            val isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) ==
                Layout.DIR_RIGHT_TO_LEFT
            val flags = if (isRtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            Bidi(chars, 0, null, 0, length, flags).takeIf { it.runCount != 1 }
        } else {
            null
        }
        bidis[paragraphIndex] = bidi
        analyzed[paragraphIndex] = true
        // With no Bidi built, chars becomes the buffer for the next call.
        var nextBuffer: CharArray? = chars
        if (bidi != null) {
            // The bidi object keeps the array it was built from, so it cannot be reused.
            val cached = value as CharArray?
            nextBuffer = if (chars === cached) null else cached
        }
        value = nextBuffer
        return bidi
    }

    /**
     * Stores the coordinator in value, then works only if the camera's owner already has an
     * observer from registerCamera.
     */
    fun bindToLifecycleCamera(lifecycleCamera: O.b_2, useCases: List<*>, coordinator: e0.t_2?) {
        synchronized(owner!!) {
            p3.b_2.q(!useCases.isEmpty())
            value = coordinator
            val lifecycleOwner = synchronized(lifecycleCamera.K) { lifecycleCamera.L }
            val observer = observerFor(lifecycleOwner)
            if (observer != null) {
                val keys = (cache as HashMap<O.c_2, Set<O.a_2>>)[observer]
                val currentCoordinator = value as e0.t_2?
                if (currentCoordinator == null || currentCoordinator.c != 2) {
                    for (key in keys!!) {
                        val camera = (tabIds as HashMap<O.a_2, O.b_2>)[key]!!
                        if (camera != lifecycleCamera && !camera.g().isEmpty()) {
                            throw IllegalArgumentException(
                                "Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner."
                            )
                        }
                    }
                }
                try {
                    synchronized(lifecycleCamera.M.U) {}
                    val adapter = lifecycleCamera.M
                    // Clears the adapter's S under its U lock before the new use cases are passed
                    // to d under the camera's K lock.
                    synchronized(adapter.U) {
                        adapter.S = emptyList()
                    }
                    synchronized(lifecycleCamera.K) {
                        lifecycleCamera.M.d(useCases)
                    }
                } catch (e: F.f_2) {
                    // Rethrows F.f_2 as IllegalArgumentException, so callers see one exception
                    // type for a bad binding.
                    throw IllegalArgumentException(e)
                }
                // Activates the owner only if its lifecycle is at least STARTED; otherwise
                // setActive is left to later calls.
                if (lifecycleOwner.c().c >= androidx.lifecycle.n_2.STARTED) {
                    setActive(lifecycleOwner)
                }
            }
        }
    }

    /**
     * Collects the name of every null slot so a single exception lists them all; with cache and
     * value null the message ends in " mirrorMode dynamicRange".
     */
    fun buildOutputConfig(): f_2 {
        var missing = if (owner == null) " surface" else ""
        if (tabIds == null) missing += " sharedSurfaces"
        if (cache == null) missing += " mirrorMode"
        if (state == null) missing += " surfaceGroupId"
        if (value == null) missing += " dynamicRange"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return f_2(owner as Q_2, tabIds as List<*>, cache as Int, state as Int, value as z.t_2)
    }

    /**
     * cache is not checked and may be null; the other four slots are required.
     */
    fun buildStreamSpec(): h_2 {
        var missing = if (owner == null) " resolution" else ""
        if (value == null) missing += " dynamicRange"
        if (tabIds == null) missing += " expectedFrameRateRange"
        if (state == null) missing += " zslDisabled"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return h_2(owner as Size, value as z.t_2, tabIds as Range<Int>, cache as r.a_2?, state as Boolean)
    }

    /**
     * Synchronized on the holder, like readArea. Access checks, reads, mutation, quota checks, the
     * diff, persistence and notification all run in that order within one call.
     */
    @Synchronized
    @Throws(IOException::class, JSONException::class)
    fun handleStorage(
        id: String,
        area: String,
        method: String,
        args: JSONArray,
        untrusted: Boolean,
        unlimitedStorage: Boolean,
    ): Any? {
        val sessionAccess = state as LinkedHashMap<String, Boolean>
        // An untrusted caller may use session storage only after setAccessLevel has stored false
        // for this id; with no entry yet, null != false holds and the call throws.
        if (untrusted && area == "session" && sessionAccess[id] != false) {
            throw IllegalArgumentException("storage.session 仅允许可信扩展环境")
        }
        val data = readArea(id, area)
        val keysArg = args.opt(0)
        if (method == "setAccessLevel") {
            // Only trusted callers may change access, never on the managed area; require throws
            // IllegalArgumentException otherwise, as it does for any level outside the two
            // accepted values.
            require(!untrusted && area != "managed")
            val accessLevel = args.getJSONObject(0).getString("accessLevel")
            require(accessLevel in setOf("TRUSTED_CONTEXTS", "TRUSTED_AND_UNTRUSTED_CONTEXTS"))
            if (area == "session") {
                // true means trusted contexts only, which is what the check at the top of this
                // method enforces.
                sessionAccess[id] = accessLevel == "TRUSTED_CONTEXTS"
            } else {
                // For non-session areas the level is persisted as text in <id>/<area>.access under
                // the root directory.
                val file = File(owner as File, "$id/$area.access")
                file.parentFile!!.mkdirs()
                file.writeText(accessLevel)
            }
            return null
        }
        if (untrusted) {
            // Only a file whose text is exactly TRUSTED_CONTEXTS blocks untrusted callers; a
            // missing file allows them.
            val accessFile = File(owner as File, "$id/$area.access").takeIf { it.isFile }
            if (accessFile?.readText() == "TRUSTED_CONTEXTS") {
                throw IllegalStateException("storage 仅允许可信扩展环境")
            }
        }
        if (method == "get") {
            val result = JSONObject()
            for (key in storageKeys(keysArg, data)) {
                val item = if (data.has(key)) {
                    data.get(key)
                } else {
                    // A stored value wins. A missing key is skipped unless keys is an object,
                    // whose values act as defaults: {"a":1} returns a=1 when a is absent and the
                    // stored value otherwise.
                    if (keysArg !is JSONObject) continue
                    keysArg.get(key)
                }
                result.put(key, item)
            }
            return result
        }
        if (method == "getBytesInUse") {
            var bytesInUse = 0
            for (key in storageKeys(keysArg, data)) {
                bytesInUse += if (data.has(key)) {
                    val item = data.get(key)
                    // Strings are counted in quoted JSON form; key "k" with value "hi" counts 1 +
                    // 4 = 5 bytes. Missing keys count zero.
                    val json = if (item is String) JSONObject.quote(item) else item.toString()
                    key.toByteArray(Charsets.UTF_8).size + json.toByteArray(Charsets.UTF_8).size
                } else {
                    0
                }
            }
            return bytesInUse
        }
        // Placed after get and getBytesInUse, so reads of managed succeed (always empty) while
        // every write method throws.
        if (area == "managed") {
            throw IllegalArgumentException("storage.managed 是只读的")
        }
        // A deep copy through the JSON text, taken before mutation, is the baseline for the diff
        // below.
        val oldData = JSONObject(data.toString())
        when (method) {
            "remove" -> {
                for (key in storageKeys(keysArg, data)) {
                    data.remove(key)
                }
            }

            "set" -> {
                // Only the first argument's object is applied; each key overwrites any stored
                // value.
                val items = args.getJSONObject(0)
                for (key in items.keys()) {
                    data.put(key, items.get(key))
                }
            }

            "clear" -> {
                // iterate a copy of the keys
                for (key in data.keys().asSequence().toList()) {
                    data.remove(key)
                }
            }

            else -> throw IllegalStateException("未知 storage 方法")
        }

        // The total covers the whole area after the change and uses the same byte rule as
        // getBytesInUse. Any quota failure throws before anything is persisted.
        var totalBytes = 0
        for (key in data.keys().asSequence()) {
            val item = data.get(key)
            val json = if (item is String) JSONObject.quote(item) else item.toString()
            totalBytes += key.toByteArray(Charsets.UTF_8).size + json.toByteArray(Charsets.UTF_8).size
        }
        // Sync allows 102400 bytes, local with unlimitedStorage is unbounded, and every other area
        // allows 10485760.
        val quota = if (area == "sync") {
            102400
        } else if (unlimitedStorage && area == "local") {
            Int.MAX_VALUE
        } else {
            10485760
        }
        if (totalBytes > quota) {
            throw IllegalArgumentException("QUOTA_BYTES quota exceeded")
        }

        if (area == "sync") {
            // Sync also caps the area at 512 keys and each key plus value at 8192 bytes.
            if (data.length() > 512) {
                throw IllegalArgumentException("MAX_ITEMS quota exceeded")
            }
            for (key in data.keys()) {
                val json = if (data.get(key) is String) {
                    JSONObject.quote(data.getString(key))
                } else {
                    data.get(key).toString()
                }
                if (key.toByteArray(Charsets.UTF_8).size + json.toByteArray(Charsets.UTF_8).size > 8192) {
                    throw IllegalArgumentException("QUOTA_BYTES_PER_ITEM quota exceeded")
                }
            }
            val writeLog = value as LinkedHashMap<String, kotlin.collections.ArrayDeque<Long>>
            val writes = writeLog.getOrPut(id) { kotlin.collections.ArrayDeque() }
            val now = System.currentTimeMillis()
            // Drops timestamps older than one hour, so the deque holds only the last hour of
            // accepted writes.
            while (!writes.isEmpty() && writes.first() < now - 3600000) {
                writes.removeFirst()
            }
            // at most 1800 writes per hour and 120 per minute
            val allowed = writes.size < 1800 && writes.count { it > now - 60000 } < 120
            if (!allowed) {
                throw IllegalArgumentException("MAX_WRITE_OPERATIONS quota exceeded")
            }
            // Only accepted writes are logged, and remove or clear calls count even when they
            // change nothing. With 119 writes in the last minute the next one is accepted; the one
            // after that throws.
            writes.addLast(now)
        }

        // compute diff
        val changes = JSONObject()
        val oldKeys = oldData.keys().asSequence().toSet()
        // Walks the union of old and new keys and compares values by their JSON text. Each changed
        // key gets oldValue and/or newValue; an added key has only newValue.
        for (key in oldKeys + data.keys().asSequence().toSet()) {
            if (oldData.has(key) == data.has(key) &&
                oldData.opt(key)?.toString() == data.opt(key)?.toString()
            ) {
                continue
            }
            val change = JSONObject()
            if (oldData.has(key)) change.put("oldValue", oldData.get(key))
            if (data.has(key)) change.put("newValue", data.get(key))
            changes.put(key, change)
        }

        if (area == "session") {
            (cache as LinkedHashMap<String, JSONObject>)[id] = data
        } else {
            // Other areas go to <id>/<area>.json. The data is written to a .tmp file first and
            // then moved over the target with ATOMIC_MOVE, so readers never see a half-written
            // file; Files.move throws if the file system cannot move atomically.
            val file = File(owner as File, "$id/$area.json")
            file.parentFile!!.mkdirs()
            val tempFile = File(file.path + ".tmp")
            tempFile.writeText(data.toString())
            Files.move(
                tempFile.toPath(), file.toPath(),
                StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE
            )
        }

        // Listeners are notified only when the diff is non-empty, after the data is stored.
        if (changes.length() > 0) {
            (tabIds as BridgeCallDispatcher).i(id, area, changes)
        }
        return null
    }

    fun sendSurfaceOutputs(
        primarySurface: z_2,
        secondarySurface: z_2,
        primaryInput: J.l_2,
        secondaryInput: J.l_2,
        entry: Map.Entry<K.a_2, J.l_2>,
    ) {
        val output = entry.value
        // Each z.g_2 is built from its input and one half of the entry key. A surface is passed
        // only when that input's c is true.
        val primaryInfo = z.g_2(
            primaryInput.g.a,
            entry.key.a.d,
            if (primaryInput.c) primarySurface else null,
            entry.key.a.f,
            entry.key.a.g,
        )
        val secondaryInfo = z.g_2(
            secondaryInput.g.a,
            entry.key.b.d,
            if (secondaryInput.c) secondarySurface else null,
            entry.key.b.f,
            entry.key.b.g,
        )
        val primaryConfig = entry.key.a
        Z2.a_2.h()
        output.a()
        // A second link of the same output fails here, because j is set to true right after the
        // check.
        p3.b_2.t("Consumer can only be linked once.", !output.j)
        output.j = true
        val settableSurface = output.l
        val future = E.i_2.f(
            settableSurface.c(),
            J.j_2(output, settableSurface, primaryConfig.c, primaryInfo, secondaryInfo),
            p3.b_2.N(),
        )
        val callback = l0.u_2(9, this, output, false)
        val executor = p3.b_2.N()
        future.a(E.h_2(0, future, callback), executor)
    }

    /**
     * The key pairs the owner with adapter.O; an existing camera for the same key is rejected
     * through p3.b_2.p.
     */
    fun createLifecycleCamera(lifecycleOwner: androidx.lifecycle.s_2, adapter: F.h_2): O.b_2 {
        return synchronized(owner!!) {
            val cameraId = adapter.O
            val key = O.a_2(lifecycleOwner, cameraId)
            p3.b_2.p(
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                (tabIds as HashMap<O.a_2, O.b_2>)[key] == null
            )
            val lifecycleCamera = O.b_2(lifecycleOwner, adapter)
            // A camera whose adapter's w() is empty has i() called on it at once.
            if (adapter.w().isEmpty()) {
                lifecycleCamera.i()
            }
            // A camera for a DESTROYED owner is still returned but never registered, so the other
            // camera methods do not see it.
            if (lifecycleOwner.c().c != androidx.lifecycle.n_2.DESTROYED) {
                registerCamera(lifecycleCamera)
            }
            lifecycleCamera
        }
    }

    fun onTabCreated(tab: TabState) {
        if (!tab.isInternalUrl()) {
            val info = tabInfo(tab)
            if ((cache as LinkedHashMap<Int, Tab>).putIfAbsent(info.id, info) == null) {
                val host = extensionHost()
                for (context in listeningContexts(host)) {
                    host.sendEvent(context.extension.manifest.extensionId, "tabs.onCreated", arrayOf(host.tabToJson(context, info)))
                }
            }
        }
    }

    /**
     * Unlike onTabRemoved, this only clears the host's tab state; the registry entry and cached
     * snapshot remain, and no event is sent.
     */
    fun releaseTab(tab: TabState) {
        val registry = tabIds as TabIdRegistry
        val id = registry.ids[tab.id]
        if (id != null) {
            extensionHost().clearTabState(TabHandle(id))
        }
    }

    fun clampedHorizontal(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = owner as Layout
        // Offsets beyond the end of their line are clamped to that end before the layout is asked
        // for a position.
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val clampedOffset = if (offset > lineEnd) lineEnd else offset
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(clampedOffset)
        }
        return layout.getSecondaryHorizontal(clampedOffset)
    }

    /**
     * Special handling applies only to upstream offsets at a line boundary that is neither text
     * start nor text end; every other case falls back to clampedHorizontal.
     */
    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        if (!upstream) {
            return clampedHorizontal(offset, usePrimaryDirection)
        }
        val layout = owner as Layout
        val line = n1.s_2.c(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return clampedHorizontal(offset, usePrimaryDirection)
        }
        if (offset == 0 || offset == layout.text.length) {
            return clampedHorizontal(offset, usePrimaryDirection)
        }
        val paragraph = paragraphForOffset(offset, upstream)
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) ==
            Layout.DIR_RIGHT_TO_LEFT
        // Trailing whitespace is excluded, so the line's runs cover only visible text.
        val visibleLineEnd = lineEndWithoutTrailingSpace(lineEnd, lineStart)
        val paragraphStartOffset = paragraphStart(paragraph)
        // The line Bidi uses offsets relative to the paragraph start, and run offsets are shifted
        // back by lineStart.
        val lineBidi = analyzeBidi(paragraph)?.createLineBidi(
            lineStart - paragraphStartOffset,
            visibleLineEnd - paragraphStartOffset
        )
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { i ->
                n1.l_2(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1
                )
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            // Runs are put in visual order, so index 0 is the leftmost run and runCount - 1 the
            // rightmost.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At line start, uses the run that begins at the offset. The first visual run maps to
            // the line's left edge when RTL, the last to its right edge when LTR, and otherwise
            // the start of the neighbouring visual run is used.
            if (offset == lineStart) {
                val index = runs.indexOfFirst { it.a == offset }
                val run = runs[index]
                if (usePrimaryDirection || isRtl == run.c) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].a)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].a)
            }
            // An end offset inside trailing whitespace is moved back to the visible end so it
            // matches a run limit.
            val endOffset = if (offset > visibleLineEnd) lineEndWithoutTrailingSpace(offset, lineStart) else offset
            val index = runs.indexOfFirst { it.b == endOffset }
            val run = runs[index]
            if (!usePrimaryDirection && isRtl != run.c) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return layout.getLineLeft(line)
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(line)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[index - 1].b)
            }
            return layout.getPrimaryHorizontal(runs[index + 1].b)
        }
        // With a single run or no Bidi, the direction of the line's first character and
        // usePrimaryDirection decide which edge to use.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (usePrimaryDirection || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        // RTL at line start, or LTR at line end, gives the left edge; the two other cases give the
        // right edge.
        if (if (offset == lineStart) isRtl else !isRtl) {
            return layout.getLineLeft(line)
        }
        return layout.getLineRight(line)
    }

    /**
     * Linear scan of the registered observers comparing their L to the owner; null when the owner
     * has none.
     */
    fun observerFor(lifecycleOwner: androidx.lifecycle.s_2): O.c_2? {
        synchronized(owner!!) {
            for (observer in (cache as HashMap<O.c_2, Set<O.a_2>>).keys) {
                if (lifecycleOwner == observer.L) {
                    return observer
                }
            }
            return null
        }
    }

    fun extensionHost(): ExtensionHost = (value as Lazy<ExtensionHost>).value

    // One listening page context per extension: an event sent to an extension reaches all of its pages.
    private fun listeningContexts(host: ExtensionHost) =
        host.connectedEndpoints.values.filter { it.listening }.distinctBy { it.extension.manifest.extensionId }

    /**
     * Assumes paragraph ends are sorted. With ends [5, 12], offset 7 gives insertion point 1 and
     * paragraph 1, and offset 5 gives index 0 and paragraph 1, since 5 starts the second
     * paragraph.
     */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = tabIds as ArrayList<Int>
        val index = paragraphEnds.binarySearch(offset)
        val paragraph = if (index < 0) -(index + 1) else index + 1
        // An upstream offset exactly at a paragraph end belongs to the paragraph it ends: offset 5
        // upstream gives paragraph 0.
        if (upstream && paragraph > 0 && offset == paragraphEnds[paragraph - 1]) {
            return paragraph - 1
        }
        return paragraph
    }

    fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return (tabIds as ArrayList<Int>)[paragraph - 1]
    }

    fun tabIdOf(tab: TabState): TabHandle = TabHandle((tabIds as TabIdRegistry).idOf(tab.id))

    /**
     * True only if the owner has an observer and at least one of its cameras has a non-empty g().
     */
    fun hasUseCaseBound(lifecycleOwner: androidx.lifecycle.s_2): Boolean {
        synchronized(owner!!) {
            val observer = observerFor(lifecycleOwner) ?: return false
            for (key in (cache as HashMap<O.c_2, Set<O.a_2>>)[observer]!!) {
                val camera = (tabIds as HashMap<O.a_2, O.b_2>)[key]!!
                if (!camera.g().isEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Steps back over trailing whitespace: space, newline, U+1680, U+2000 to U+200A except U+2007,
     * U+205F and U+3000. It returns lineStart when the whole line is whitespace.
     */
    fun lineEndWithoutTrailingSpace(lineEnd: Int, lineStart: Int): Int {
        var end = lineEnd
        while (end > lineStart) {
            val ch = (owner as Layout).text[end - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200A' || ch == '\u2007') &&
                ch != '\u205F' && ch != '\u3000'
            ) {
                return end
            }
            end--
        }
        return end
    }

    @Synchronized
    @Throws(IOException::class, JSONException::class)
    fun readArea(id: String, area: String): JSONObject {
        // The id must be exactly 32 letters a to p and the area one of four names; require throws
        // IllegalArgumentException otherwise, which also keeps the id from forming other file
        // paths.
        require(
            Regex("[a-p]{32}").matches(id) && area in setOf("local", "sync", "session", "managed")
        )
        if (area == "managed") {
            return JSONObject()
        }
        if (area == "session") {
            val data = (cache as LinkedHashMap<String, JSONObject>)[id]
            // Returns a copy made through the JSON text, so handleStorage can mutate it freely and
            // the stored session data changes only when handleStorage puts it back.
            return JSONObject(data?.toString() ?: "{}")
        }
        val file = File(owner as File, "$id/$area.json")
        if (file.isFile) {
            return JSONObject(file.readText())
        }
        // A missing file reads as an empty area.
        return JSONObject()
    }

    fun registerCamera(lifecycleCamera: O.b_2) {
        synchronized(owner!!) {
            val lifecycleOwner = synchronized(lifecycleCamera.K) { lifecycleCamera.L }
            val adapter = lifecycleCamera.M
            // The key pairs the owner with F.h_2.t of the adapter's Z and a0.
            val cameraId = F.h_2.t(adapter.Z, adapter.a0)
            val key = O.a_2(lifecycleOwner, cameraId)
            val observer = observerFor(lifecycleOwner)
            // An owner that already has an observer adds the key to its existing set; otherwise a
            // new set is filled and stored under a new observer.
            val keys: MutableSet<O.a_2>? = if (observer != null) {
                (cache as HashMap<O.c_2, MutableSet<O.a_2>>)[observer]
            } else {
                HashSet()
            }
            keys!!.add(key)
            (tabIds as HashMap<O.a_2, O.b_2>)[key] = lifecycleCamera
            if (observer == null) {
                val newObserver = O.c_2(lifecycleOwner, this)
                (cache as HashMap<O.c_2, MutableSet<O.a_2>>)[newObserver] = keys
                // The new observer is added to the owner's lifecycle, and only once per owner,
                // because later cameras reuse the observer that observerFor finds.
                lifecycleOwner.c().a(newObserver)
            }
        }
    }

    companion object {

        @JvmStatic
        fun tabById(holder: TabStateHolder, tabId: Int): TabState {
            // For each tab, looks up the native id mapped to the requested id and returns the tab
            // when they match and its URL is not internal; throws IllegalStateException if none
            // qualifies.
            for (tab in (holder.owner as TabManager).tabs as List<TabState>) {
                val nativeId = (holder.tabIds as TabIdRegistry).ids.entries
                    .firstOrNull { it.value == tabId }
                    ?.key
                if (tab.id == nativeId && !tab.isInternalUrl()) {
                    return tab
                }
            }
            throw IllegalStateException("Unknown tab")
        }

        /**
         * Null or JSONObject.NULL selects every stored key, a string selects one key, an array its
         * strings, and an object its own keys. Any other type fails the check with
         * IllegalStateException.
         */
        @JvmStatic
        fun storageKeys(keys: Any?, data: JSONObject): List<String> {
            if (keys != null && keys != JSONObject.NULL) {
                if (keys is String) {
                    return listOf(keys)
                }
                if (keys is JSONArray) {
                    return app.util2.AppUtils.toList(keys).map { it as String }
                }
                check(keys is JSONObject) { "无效的 storage keys" }
                return keys.keys().asSequence().toList()
            }
            return data.keys().asSequence().toList()
        }
    }
}
