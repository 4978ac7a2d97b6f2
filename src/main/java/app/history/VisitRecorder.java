/*
 * Buffers browsing visits and the latest open-tabs snapshot, and sends both through sessionRepo as
 * recordVisits and setOpenTabs. Both sends are delayed through the scheduler by TabsAction and
 * happen only while attached is true. Incognito visits, URLs that UrlUtils.normalizeHttpUrl
 * rejects and app-assets URLs are never buffered. Visits go out in batches guarded by flushing.
 * Open tabs go out as one snapshot tagged with lastTabId, so a failed send is retried only if no
 * newer snapshot exists.
 */
package app.history;

import app.browser.DataLoadLambda;
import app.browser.UnitAction;
import app.extension.BridgeCallDispatcher;
import app.history.VisitListener;
import app.scheduling.Scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VisitRecorder {
    /**
     * Gate for both flushes; while it is false, nothing is sent and the data waits.
     */
    public boolean attached;

    /**
     * Set by TabsAction kind 1 and by a failed send in OpenTabsCallback; flushOpenTabs clears it
     * before sending.
     */
    public boolean dirty;

    /**
     * True while a recordVisits batch is in flight; it blocks further flushes and the trimming in
     * recordVisit.
     */
    public boolean flushing;

    /**
     * Incremented on each setOpenTabs call, so it tags which snapshot a send carried.
     */
    public long lastTabId;

    public JSONObject openTabsJson;
    public final BridgeCallDispatcher sessionRepo;

    public final Scheduler scheduler;

    public final VisitListener listener;

    public final ArrayList visits;
    public boolean visitsPending;

    public Function0 visitsCancel;

    public Function0 openTabsCancel;

    public VisitRecorder(BridgeCallDispatcher sessionRepo, Scheduler scheduler, List initialVisits, VisitListener listener) {
        this.sessionRepo = sessionRepo;
        this.scheduler = scheduler;
        this.listener = listener;
        ArrayList arrayList = new ArrayList();
        Iterator it = initialVisits.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Visit visit = (Visit) next;
            String str = visit.url;
            Intrinsics.checkNotNullParameter(str, "url");
            if (!visit.incognito && UrlUtils.normalizeHttpUrl(str) != null && !UrlUtils.isAppAssetsHost(str)) {
                arrayList.add(next);
            }
        }
        this.visits = L2.p_2.C0(L2.p_2.w0(5000, arrayList));
        // visitsPending starts true only when some initial visits survive, so they can be sent
        // without waiting for a new visit.
        this.visitsPending = !this.visits.isEmpty();
        this.visitsCancel = new UnitAction(0);
        this.openTabsCancel = new UnitAction(0);
    }

    public final void flushOpenTabs() {
        JSONObject json;
        if (!this.attached || !this.dirty || (json = this.openTabsJson) == null) {
            return;
        }
        long currentLastTabId = this.lastTabId;
        // dirty is cleared before sending, and OpenTabsCallback sets it again on failure only if
        // lastTabId still equals the captured id. Example: a send tagged 2 fails after setOpenTabs
        // has moved lastTabId to 3, so dirty is left alone and the newer snapshot's timer sends
        // instead.
        this.dirty = false;
        this.sessionRepo.invoke("setOpenTabs", json, new OpenTabsCallback(currentLastTabId, this));
    }

    /** Keeps a new snapshot of the open tabs and sends it a second after the last change. */
    public final void setOpenTabs(List<OpenTab> openTabs) {
        try {
            JSONArray tabs = new JSONArray();
            for (OpenTab tab : openTabs) {
                tabs.put(new JSONObject().put("u", tab.u).put("ti", tab.ti).put("active", tab.active));
            }
            this.openTabsJson = new JSONObject().put("tabs", tabs);
        } catch (Throwable th) {
            throw rethrow(th);
        }
        this.lastTabId++;
        // lastTabId is bumped before the new timer is set, so a send of an older snapshot that
        // fails no longer matches and does not mark dirty.
        this.openTabsCancel.invoke();
        this.openTabsCancel = (Function0) this.scheduler.schedule(1000L, new TabsAction(this, 1));
    }

    public final void flushVisits() {
        try {
            if (this.attached && this.visitsPending && !this.flushing) {
                ArrayList arrayList = this.visits;
                if (arrayList.isEmpty()) {
                    return;
                }
                Iterable batch = L2.p_2.v0(arrayList, 50);
                // flushing is raised before recordVisits is sent; while it stays true, flushVisits
                // returns early and recordVisit stops trimming.
                this.flushing = true;
                JSONObject jsonObject = new JSONObject();
                ArrayList visitsJson = new ArrayList(L2.r_2.c0(batch, 10));
                for (Visit visit : (Iterable<Visit>) batch) {
                    visitsJson.add(visit.toJson());
                }
                JSONObject jSONObjectPut = jsonObject.put("visits", new JSONArray(visitsJson));
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
                this.sessionRepo.invoke("recordVisits", jSONObjectPut, new DataLoadLambda(7, this, batch));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void recordVisit(Visit visit) {
        String str = visit.url;
        Intrinsics.checkNotNullParameter(str, "url");
        if (visit.incognito || UrlUtils.normalizeHttpUrl(str) == null || UrlUtils.isAppAssetsHost(str)) {
            return;
        }
        ArrayList arrayList = this.visits;
        arrayList.add(visit);
        // Past 5000 entries the oldest one is dropped, but not while a batch is in flight. For
        // example, 5000 entries plus a new visit make 5001, and index 0 is removed unless flushing
        // is set.
        if (arrayList.size() > 5000 && !this.flushing) {
            arrayList.remove(0);
        }
        this.listener.invoke(L2.p_2.A0(arrayList));
        // Clearing visitsPending holds off every flush until the debounce timer's TabsAction kind
        // 0 sets it again.
        this.visitsPending = false;
        this.visitsCancel.invoke();
        // Debounce: flush two seconds after the last recorded visit.
        this.visitsCancel = (Function0) this.scheduler.schedule(2000L, new TabsAction(this, 0));
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
