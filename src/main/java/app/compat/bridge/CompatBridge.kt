/*
 * Holds one delegate object, chosen by an integer kind, and implements many unrelated callback
 * interfaces over it, so one class serves as a camera capture callback, menu presenter callback,
 * flow body, profile-install reporter, WebView provider factory wrapper, Reed-Solomon error
 * corrector and browser tab API. Constructors and the companion factory fix kind and delegate
 * together. Each method then casts delegate to the single type it needs, so calling a method that
 * does not match the instance's delegate fails with a ClassCastException. Among the methods only q
 * reads kind. The tab methods all reach the tab manager through a TabStateHolder delegate and its
 * owner.
 */
package app.compat.bridge

import L0.H_2
import L0.Q_2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver

import app.browser.TabState
import app.history.UrlUtils
import app.tabs.TabStateHolder
import app.extension2.Tab
import app.extension2.TabQuery
import app.util.GlobMatcher

import app.compat.bridge.e_2
import app.compat.bridge.i_2

import j0.P_2

import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.coroutineContext

import l.n_2
import l.s_2

import l2.p_2

import m.K_2

import m1.I_2

import o0.t_2

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import s.M_2
import s.Z_2
import s.c0_2

import app.textinput.w_2

/**
 * delegate is a var and every method casts it at call time, so replacing it after construction
 * changes what later calls operate on; kind is never changed by this class.
 */
class CompatBridge(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : e_2, Q_2, j3.d_2, K_2, p_2, n_2, m.l_2, E.c_2<Any?>, c0_2 {
    companion object {
        /**
         * Wraps the camera's dynamic range profiles in a new kind 28 instance only when running on
         * API 33 or higher and the characteristics report profiles; in every other case the shared
         * default holder is returned, so callers may receive the same instance repeatedly.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: t.j_2): CompatBridge {
            val sdk = Build.VERSION.SDK_INT
            var result: CompatBridge? = null
            if (sdk >= 33) {
                val profiles = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    p3.b_2.t(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    result = CompatBridge(28, camera.session.DynamicRangeProfilesImpl(profiles))
                }
            }
            // Without profiles the shared default instance is used
            return result ?: camera.session.DefaultDynamicRangeProfiles.defaultProfilesHolder
        }
    }

    /**
     * Picks the delegate from the kind: 13, 16 and 29 get a fresh object, with kind 16 passing 8
     * on API 28 and above and 9 below it; every other kind starts with a null delegate, so methods
     * that cast delegate to a non-null type would fail until it is set.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            13 -> q1.b_2(8)
            16 -> if (Build.VERSION.SDK_INT >= 28) i_2(8) else i_2(9)
            29 -> SparseArray<Any?>(10)
            else -> null
        }
    )

    /**
     * Creates a kind 20 instance whose delegate is a counter starting at zero; owner is not
     * stored.
     */
    constructor(owner: D.l_2) : this(20, AtomicInteger(0))

    /**
     * Below API 28 the handler is wrapped with t.h_2 and passed along with the session; from API
     * 28 on, null is passed in its place.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        23,
        if (Build.VERSION.SDK_INT >= 28) {
            t.g_2(session, null)
        } else {
            t.g_2(session, t.h_2(handler))
        }
    )

    /**
     * From API 28 on, the device goes through Objects.requireNonNull, so a null device throws
     * right here; below 28 t.l_2 receives the device together with the wrapped handler.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        25,
        if (Build.VERSION.SDK_INT >= 28) {
            t.m_2(Objects.requireNonNull(device), null)
        } else {
            t.l_2(device, t.h_2(handler))
        }
    )

    /**
     * Stores the suspend block as the delegate under kind 3; e later runs it against a wrapped
     * collector.
     */
    constructor(block: suspend j3.e_2.() -> Unit) : this(3, block)

    override fun a(result: TotalCaptureResult) {}

    /**
     * For an s_2 menu, menu.v.j().c(false) is called first, and then the close is forwarded to the
     * delegate's O callback when one is set.
     */
    override fun b(menu: l.i_2?, allMenusAreClosing: Boolean) {
        if (menu is s_2) {
            menu.v.j().c(false)
        }
        val callback = (delegate as m.i_2).O
        if (callback != null) {
            callback.b(menu, allMenusAreClosing)
        }
    }

    /**
     * Returns false for a null submenu or when the delegate has no O callback, and otherwise
     * returns whatever that callback decides.
     */
    override fun c(subMenu: s_2?): Boolean {
        if (subMenu != null) {
            val callback = (delegate as m.i_2).O
            if (callback != null) {
                return callback.c(subMenu)
            }
        }
        return false
    }

    /**
     * createWebView, getStatics and getWebkitToCompatConverter all fetch an object from the
     * factory delegate and pass it to p3.b_2.o together with the target interface class, then cast
     * the result to that interface.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return p3.b_2.o(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    // Posts the hover action for the next cascaded menu after a short delay
    override fun d(menu: l.i_2?, item: l.j_2?) {
        val popup = delegate as l.f_2
        val handler = popup.P
        // Clearing every pending callback, not just this menu's, means at most one delayed hover
        // action is queued at any time.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.R
        // Entries are matched by reference identity. A menu that is not in the list leaves nothing
        // queued, because the clear above has already run.
        val index = infos.indexOfFirst { (it as l.e_2).b === menu }
        if (index == -1) return
        val next = if (index + 1 < infos.size) infos[index + 1] as l.e_2 else null
        // The menu doubles as the message token, so j can cancel exactly this post. With
        // uptimeMillis at 1000, the action runs at 1200. next is null when the menu is the last
        // entry.
        popup.P.postAtTime(l.d_2(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override suspend fun e(collector: j3.e_2) {
        // The collector is wrapped together with the current coroutine context before the stored
        // block runs against it.
        val safeCollector = k3.s_2(collector, coroutineContext)
        try {
            (delegate as suspend j3.e_2.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs in finally, so the wrapper's n() is called whether the block completes, throws
            // or is cancelled.
            safeCollector.n()
        }
    }

    override fun f(code: Int, data: Serializable?) {
        // Codes 9 and any value outside the listed ones map to an empty string, which is still
        // logged.
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data cast to Throwable, so for those codes
        // data must be null or a Throwable. The receiver's result code is set for every code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return p3.b_2.o(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return p3.b_2.o(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Size, layout direction and density are not used; the result always wraps the same delegate.
     */
    override fun h(size: Long, layoutDirection: y1.k_2, density: y1.b_2): L0.K_2 {
        return H_2(delegate as L0.j_2)
    }

    /**
     * Returned straight from the factory, with no wrapping through p3.b_2.o.
     */
    override fun i(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Cancels only the hover action that d posted with this menu as its token.
     */
    override fun j(menu: l.i_2?, item: l.j_2?) {
        (delegate as l.f_2).P.removeCallbacksAndMessages(menu)
    }

    override fun k(): Float = 1.0f

    override fun l(builder: N.e_2) {}

    override fun n(): Float {
        // A missing value or a value below 1 yields 1.0, so the result is never under 1: a
        // reported 0.5 returns 1.0, and 4.0 returns 4.0.
        val maxZoom = (delegate as t.j_2).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) return 1.0f
        if (maxZoom < 1.0f) return 1.0f
        return maxZoom
    }

    override fun o() {}

    fun openNewTab(url: String, activate: Boolean): Tab {
        // "about:blank" bypasses both checks. Any other URL must normalize as HTTP and must not be
        // blocked, otherwise nothing is changed and the call throws.
        if (!url.equals("about:blank") && (UrlUtils.normalizeHttpUrl(url) == null || UrlUtils.isBlocked(url))) {
            throw IllegalArgumentException("URL not allowed")
        }
        val holder = delegate as TabStateHolder
        val manager = holder.owner as app.browser.TabManager
        // Read before the new tab is added, so it can be restored when the tab opens in the
        // background.
        val currentId = manager.activeTabId()
        val newTab = TabState(null, url, "新标签页", false, 25)
        manager.tabs.add(newTab)
        val newId = newTab.id
        if (activate) {
            manager.setCurrentUrl(newId)
            manager.setTabOverviewVisible(false)
            manager.clearSearchState()
        }
        // The WebView is created and registered under the new id before loading, so later lookups
        // by id find it.
        val webView = manager.createWebView(newTab, false)
        manager.webViews[newId] = webView
        webView.loadUrl(url)
        // For a background tab the current id is switched back to the one captured earlier, so
        // showCurrentTab keeps showing the previous tab.
        if (!activate) {
            manager.setCurrentUrl(currentId)
        }
        manager.showCurrentTab()
        if (activate) {
            // Only an activated tab notifies the coordinator. The tabs are saved in both cases.
            manager.tabCoordinator.onTabActivated(newTab)
        }
        manager.saveTabs()
        return holder.tabInfo(newTab)
    }

    override fun q(e: Throwable) {
        when (kind) {
            17 -> {
                val session = delegate as M_2
                // The session's d.q() call and the state check both run under its lock. An open
                // failure that is not a cancellation, in state 3, 5 or 6, is logged and then
                // handled by session.d().
                synchronized(session.a) {
                    session.d.q()
                    val state = s.t_2.f(session.i)
                    if ((state == 3 || state == 5 || state == 6) && e !is CancellationException) {
                        C.e_2.W("CaptureSession", "Opening session with fail " + s.t_2.h(session.i), e)
                        session.d()
                    }
                }
            }
            else -> {
                // Releases each surface this session holds and clears the list, so a repeated call
                // finds null and releases nothing twice. u.d() runs whether or not surfaces were
                // held.
                val session = delegate as Z_2
                synchronized(session.a) {
                    val surfaces = session.k
                    if (surfaces != null) {
                        for (surface in surfaces as List<B.Q_2>) {
                            surface.b()
                        }
                        session.k = null
                    }
                }
                session.u.d()

                // Release every session opened before this one as well
                val registry = session.b
                // Walks the registry's list from its start and stops at this session, so only the
                // entries before it are released. If this session is not in the list, every entry
                // is released.
                for (other in registry.g() as List<Z_2>) {
                    if (other === session) break
                    synchronized(other.a) {
                        val surfaces = other.k
                        if (surfaces != null) {
                            for (surface in surfaces as List<B.Q_2>) {
                                surface.b()
                            }
                            other.k = null
                        }
                    }
                    other.u.d()
                }
                // Removal from the registry set happens under the registry's own lock, after all
                // per-session locks have been released.
                synchronized(registry.b) {
                    (registry.e as LinkedHashSet<Any?>).remove(session)
                }
            }
        }
    }

    // Reed-Solomon decoding over the field held in delegate; corrects codewordsInts in place
    // and returns the number of corrected errors
    @Throws(t2.b_2::class)
    fun correctErrors(codewordsInts: IntArray, num_ecc_bytes: Int): Int {
        // The trimmed copy is used only for the syndromes and the root search. Corrections are
        // written into codewordsInts, with positions counted from its end, so leading zeros do not
        // shift them.
        var codewords = codewordsInts
        if (codewordsInts.size == 0) throw IllegalArgumentException()
        val length = codewordsInts.size
        // Leading zeros are dropped: [0, 0, 5, 7] becomes [5, 7], and an all-zero input such as
        // [0, 0, 0] becomes [0]. An empty array throws.
        if (length > 1 && codewordsInts[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && codewordsInts[firstNonZero] == 0) {
                firstNonZero++
            }
            codewords = if (firstNonZero == length) {
                intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(codewordsInts, firstNonZero, trimmed, 0, trimmed.size)
                trimmed
            }
        }
        val syndromeCoefficients = IntArray(num_ecc_bytes)
        var noError = true
        val galoisField = delegate as t2.a_2
        // Each syndrome evaluates the codewords at a field element taken from galoisField.a,
        // starting at offset galoisField.g.
        for (j in 0 until num_ecc_bytes) {
            val point = galoisField.a[galoisField.g + j]
            // When the point is 0 only the last coefficient counts. When it is 1 each step's
            // multiplier drops out, leaving the XOR of all coefficients. Otherwise the
            // coefficients are folded left to right through galoisField.b.
            val evaluation = if (point == 0) {
                codewords[codewords.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (num in codewords) {
                    sum = sum xor num
                }
                sum
            } else {
                var sum = codewords[0]
                for (i in 1 until codewords.size) {
                    sum = galoisField.b(point, sum) xor codewords[i]
                }
                sum
            }
            // Stored in reverse, so j = 0 lands in the last slot. With 4 ECC bytes, j = 0 fills
            // index 3 and j = 3 fills index 0.
            syndromeCoefficients[num_ecc_bytes - 1 - j] = evaluation
            if (evaluation != 0) noError = false
        }
        // If every syndrome is zero, the input is left untouched and 0 is returned.
        if (noError) return 0

        // The second polynomial is a single 1 followed by num_ecc_bytes zeros. The swap below
        // makes r the one with the smaller v().
        var rLast = t_2(galoisField, syndromeCoefficients)
        if (num_ecc_bytes < 0) throw IllegalArgumentException()
        val monomialCoefficients = IntArray(num_ecc_bytes + 1)
        monomialCoefficients[0] = 1
        var r = t_2(galoisField, monomialCoefficients)
        if (r.v() >= rLast.v()) {
            val temp = r
            r = rLast
            rLast = temp
        }
        val zero = galoisField.c
        var t = galoisField.d
        var tLast = zero
        // Extended Euclidean loop: it stops once r.v() times two falls below num_ecc_bytes. t and
        // tLast track the multipliers alongside the remainders.
        while (r.v() * 2 >= num_ecc_bytes) {
            if (r.x()) throw t2.b_2("r_{i-1} was zero")
            val dltInverse = galoisField.a(r.t(r.v()))
            var quotient = zero
            // Long division of rLast by r. Each pass builds a monomial from the
            // leading-coefficient ratio, adds it to the quotient, and subtracts the matching
            // multiple of r.
            while (rLast.v() >= r.v() && !rLast.x()) {
                val degreeDiff = rLast.v() - r.v()
                val scale = galoisField.b(rLast.t(rLast.v()), dltInverse)
                if (degreeDiff < 0) throw IllegalArgumentException()
                val monomial = if (scale == 0) {
                    zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    t_2(galoisField, coefficients)
                }
                quotient = quotient.l(monomial)
                if (degreeDiff < 0) throw IllegalArgumentException()
                val rField = r.L as t2.a_2
                val shifted = if (scale == 0) {
                    rField.c
                } else {
                    val rCoefficients = r.M as IntArray
                    val product = IntArray(degreeDiff + rCoefficients.size)
                    for (i in rCoefficients.indices) {
                        product[i] = rField.b(rCoefficients[i], scale)
                    }
                    t_2(rField, product)
                }
                // rLast must keep shrinking, or the check after this loop throws.
                rLast = rLast.l(shifted)
            }
            val tField = t.L as t2.a_2
            val quotientField = quotient.L as t2.a_2
            if (quotientField != tField) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Schoolbook product of quotient and t. If either is zero, the field's zero polynomial
            // is used instead.
            val quotientTimesT = if (!quotient.x() && !t.x()) {
                val quotientCoefficients = quotient.M as IntArray
                val tCoefficients = t.M as IntArray
                val product = IntArray(quotientCoefficients.size + tCoefficients.size - 1)
                for (i in quotientCoefficients.indices) {
                    val coefficient = quotientCoefficients[i]
                    for (k in tCoefficients.indices) {
                        product[i + k] = product[i + k] xor quotientField.b(coefficient, tCoefficients[k])
                    }
                }
                t_2(quotientField, product)
            } else {
                quotientField.c
            }
            // The next multiplier is quotient times t combined with the previous multiplier
            // through l.
            val nextT = quotientTimesT.l(tLast)
            // The remainder must end up with a smaller v() than the divisor; otherwise decoding
            // stops with an IllegalStateException.
            if (rLast.v() >= r.v()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: $rLast, rLast: $r")
            }
            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = nextT
        }
        // Both polynomials are scaled by the inverse of t's constant term. A zero constant term
        // cannot be inverted, so decoding fails with t2.b_2.
        val sigmaTildeAtZero = t.t(0)
        if (sigmaTildeAtZero == 0) throw t2.b_2("sigmaTilde(0) was zero")
        val inverse = galoisField.a(sigmaTildeAtZero)
        val error_locator = t.z(inverse)
        val error_evaluator = r.z(inverse)

        val numErrors = error_locator.v()
        // With one error, the location comes directly from coefficient 1 and no search is needed.
        val errorLocations = if (numErrors == 1) {
            intArrayOf(error_locator.t(1))
        } else {
            val locations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Tries i from 1 up to galoisField.e, stopping early once numErrors roots are found,
            // and stores the inverse of each root. Fewer roots than numErrors means the codeword
            // cannot be corrected.
            while (i < galoisField.e && found < numErrors) {
                if (error_locator.p(i) == 0) {
                    locations[found] = galoisField.a(i)
                    found++
                }
                i++
            }
            if (found != numErrors) throw t2.b_2("Error locator degree does not match number of roots")
            locations
        }
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        for (i in 0 until errorCount) {
            val xiInverse = galoisField.a(errorLocations[i])
            var denominator = 1
            for (k in 0 until errorCount) {
                if (i != k) {
                    val term = galoisField.b(errorLocations[k], xiInverse)
                    // Flipping the lowest bit is the same as XOR with 1, so each factor is term
                    // with its low bit toggled: 6 becomes 7, and 7 becomes 6.
                    denominator = galoisField.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            errorMagnitudes[i] = galoisField.b(error_evaluator.p(xiInverse), galoisField.a(denominator))
            // With a nonzero galoisField.g, each magnitude is multiplied once more by xiInverse.
            if (galoisField.g != 0) {
                errorMagnitudes[i] = galoisField.b(errorMagnitudes[i], xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val lastIndex = codewordsInts.size - 1
            val location = errorLocations[i]
            if (location == 0) throw IllegalArgumentException()
            // Positions count back from the last element of the untrimmed array: for 10 codewords
            // and a table value of 3, position 6 is corrected. A negative position throws t2.b_2.
            val position = lastIndex - galoisField.b[location]
            if (position < 0) throw t2.b_2("Bad error location")
            codewordsInts[position] = codewordsInts[position] xor errorMagnitudes[i]
        }
        return errorLocations.size
    }

    override fun s(result: Any?) {}

    /**
     * Returns null when no tab carries the active id or when the active tab is internal; otherwise
     * the tab id is mapped through the registry.
     */
    fun getActiveTabId(): Int? {
        val holder = delegate as TabStateHolder
        val manager = holder.owner as app.browser.TabManager
        return (manager.tabs as List<TabState>)
            .firstOrNull { it.id == manager.activeTabId() && !it.isInternalUrl() }
            ?.let { (holder.tabIds as registry.TabIdRegistry).idOf(it.id) }
    }

    fun release() {}

    /**
     * Internal-URL tabs are always excluded. Each null criterion and an empty url list impose no
     * filter, while currentWindow set to false matches nothing.
     */
    fun filterTabs(query: TabQuery): ArrayList<Tab> {
        val holder = delegate as TabStateHolder
        return ((holder.owner as app.browser.TabManager).tabs as List<TabState>)
            .filterNot { it.isInternalUrl() }
            .map { holder.tabInfo(it) }
            .filterTo(ArrayList()) { tab ->
                query.active.let { it == null || it == tab.active } &&
                    query.currentWindow != false &&
                    query.windowId.let { it == null || it in setOf(1, -2) } &&
                    query.status.let { it == null || it == tab.status } &&
                    query.title.let { it == null || GlobMatcher.matches(it, tab.title) } &&
                    (query.urls.isEmpty() || query.urls.any { pattern -> GlobMatcher.matches(pattern, tab.url) })
            }
    }

    /**
     * A tab without a WebView gets one created, registered and loaded with its stored URL. The
     * reload then runs in every case, with the cache cleared first when bypassCache is set.
     */
    fun reloadTab(id: Int, bypassCache: Boolean) {
        val holder = delegate as TabStateHolder
        val manager = holder.owner as app.browser.TabManager
        val tab = TabStateHolder.tabById(holder, id)
        val webViewMap = manager.webViews
        val tabId = tab.id
        var webView = webViewMap[tabId]
        if (webView == null) {
            webView = manager.createWebView(tab, false)
            webViewMap[tabId] = webView
            webView.loadUrl(tab.getUrl())
        }
        if (bypassCache) {
            webView.clearCache(false)
        }
        webView.reload()
    }

    fun navigateTab(id: Int, url: String?, activate: Boolean?): Tab {
        val holder = delegate as TabStateHolder
        val tab = TabStateHolder.tabById(holder, id)
        val manager = holder.owner as app.browser.TabManager
        val tabId = tab.id
        // A null url leaves the tab where it is, and only activation can apply. Unlike openNewTab,
        // "about:blank" gets no exemption here.
        if (url != null) {
            if (UrlUtils.normalizeHttpUrl(url) == null || UrlUtils.isBlocked(url)) {
                throw IllegalArgumentException("URL not allowed")
            }
            tab.setUrl(url)
            val webViewMap = manager.webViews
            var webView = webViewMap[tabId]
            if (webView == null) {
                webView = manager.createWebView(tab, false)
                webViewMap[tabId] = webView
            }
            webView.loadUrl(url)
            manager.saveTabs()
        }
        // A null activate is treated like false, so no switch happens.
        if (activate == true) {
            manager.switchTab(tabId)
        }
        return holder.tabInfo(tab)
    }

    // A collapsed selection shows the cursor handle, otherwise the selection handles
    fun updateSelection(value: w_2, position: Long, isStartOfSelection: Boolean, adjustment: F.e_2) {
        val handleState = if (I_2.b(n0.M_2.a(delegate as n0.M_2, value, position, isStartOfSelection, false, adjustment, false))) {
            P_2.Cursor
        } else {
            P_2.Selection
        }
        (delegate as n0.M_2).n(handleState)
    }
}
