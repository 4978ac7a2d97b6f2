/*
 * Callback invoked once per frame when an injected script reports back; it collects per-frame
 * results into a shared list. Each success is stored as {frameId, documentId, result} and
 * decrements a shared counter. When the counter reaches zero, or at the first failure, it sets the
 * flag, cancels the timeout task on the main handler and replies to the request. Once the flag is
 * set, further callbacks do nothing.
 */
package app.extension;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultCollector implements W2.c_2 {
    public final X2.p_2 flag;
    public final ArrayList results;
    public final app.extension3.FrameInfo frame;
    public final X2.r_2 counter;
    public final ExtensionHost host;
    public final InjectionTimeoutTask timeoutTask;
    public final PendingRequest request;
    /**
     * When true, the reply is a bare array of result values; when false, it is the array of full
     * frame objects.
     */
    public final boolean all;

    public ResultCollector(X2.p_2 flag, ArrayList arrayList, app.extension3.FrameInfo x, X2.r_2 counter, ExtensionHost h, InjectionTimeoutTask injectionTimeoutTask, PendingRequest pendingRequest, boolean z) {
        this.flag = flag;
        this.results = arrayList;
        this.frame = x;
        this.counter = counter;
        this.host = h;
        this.timeoutTask = injectionTimeoutTask;
        this.request = pendingRequest;
        this.all = z;
    }

    @Override
    public final Object k(Object obj) {
        try {
            Object obj2;
            JSONArray jSONArray;
            Object obj3;
            Object it = obj;

            X2.p_2 flag = this.flag;
            if (!flag.K) {
                Object obj4 = ((K2.k_2) it).K;
                // A non-null value from K2.k_2.a sends the call to the failure branch; otherwise K
                // itself is the frame's result.
                Throwable error = K2.k_2.a(obj4);
                if (error == null) {
                    obj2 = new JSONObject()
                            .put("frameId", this.frame.frameId)
                            .put("documentId", this.frame.documentId)
                            .put("result", obj4 == null ? JSONObject.NULL : obj4);
                    ArrayList arrayList = this.results;
                    arrayList.add(obj2);
                    int res = this.counter.K;
                    // For example, with three frames and the counter at 3, successes take it to 2,
                    // 1 and then 0, and only the last one builds the reply.
                    long wrap = (long) (res - 1);
                    this.counter.K = res - 1;
                    // Reply once every frame has reported
                    if (wrap == 0) {
                        flag.K = true;
                        // Removing the timeout callback stops InjectionTimeoutTask from sending a
                        // second reply; the flag set just above is a second guard.
                        this.host.mainHandler.removeCallbacks(this.timeoutTask);
                        if (this.all) {
                            // Results are sorted before replying, with SortComparator kind 2 for
                            // the all case and kind 3 otherwise, so arrival order is not kept.
                            Iterable list = L2.p_2.u0(arrayList, new app.history.SortComparator(2));
                            ArrayList ref = new ArrayList(L2.r_2.c0(list, 10));
                            for (JSONObject result : (Iterable<JSONObject>) list) {
                                ref.add(result.opt("result"));
                            }
                            jSONArray = new JSONArray(ref);
                        } else {
                            jSONArray = new JSONArray(L2.p_2.u0(arrayList, new app.history.SortComparator(3)));
                        }
                        obj3 = jSONArray;
                        PendingRequest pendingRequest = this.request;
                        ExtensionHost.postReply(pendingRequest.host, pendingRequest.proxy, pendingRequest.origin, obj3);
                    }
                } else {
                    // A single failing frame ends the whole request with its error. Results
                    // already collected are discarded, and later frames are ignored by the flag
                    // check.
                    flag.K = true;
                    this.host.mainHandler.removeCallbacks(this.timeoutTask);
                    obj3 = a.a_2.C(error);
                    PendingRequest pendingRequest = this.request;
                    ExtensionHost.postReply(pendingRequest.host, pendingRequest.proxy, pendingRequest.origin, obj3);
                }
            }
            return K2.o_2.a;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the JSONException escapes k unchanged instead of being wrapped.
        throw (T) thrown;
    }
}
