/*
 * Routes messages between the registered endpoints of extensions. endpoints maps each endpoint key
 * to its Endpoint, pendingReplies tracks calls awaiting an answer, and pendingConnections tracks
 * open ports. Every outgoing message is a new JSONObject envelope with v set to 1 and a kind of
 * event, port or reply, handed to the target's send function. disconnectEndpoint is the cleanup
 * path: it drops the endpoint, then cancels or answers the calls and ports that involve it through
 * resolvePendingCall, removePendingConnection and sendPortMessage$default.
 */
package app.extension3;

import app.extension.AlarmHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessagePorts {
    public final AlarmHandler host;
    /**
     * The map keeps insertion order, so matching and event dispatch visit endpoints in the order
     * they were added.
     */
    public final LinkedHashMap endpoints;
    public final LinkedHashMap pendingConnections;
    /**
     * Keyed by call key; each PendingCall lists the receiver keys still expected to answer.
     */
    public final LinkedHashMap pendingReplies;
    public static final Set allowedApiNames = L2.E_2.l0(new String[]{"sendMessage", "connect", "getURL", "getManifest"});

    public MessagePorts(AlarmHandler alarmHandler) {
        this.host = alarmHandler;
        this.endpoints = new LinkedHashMap();
        this.pendingReplies = new LinkedHashMap();
        this.pendingConnections = new LinkedHashMap();
    }

    /**
     * Returns the other endpoints of the same extension that match, never including endpoint's own
     * key. A null tabId keeps only non-content endpoints; a tabId keeps only content endpoints in
     * that tab. frameId and documentId narrow the result further when given; for example, tabId 3
     * and frameId 0 keep the content endpoints of tab 3 in frame 0.
     */
    public final ArrayList findMatchingEndpoints(Endpoint endpoint, Integer tabId, Integer frameId, String documentId) {
        Collection values = this.endpoints.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<Object> iterable = (Iterable) values;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Endpoint candidate = (Endpoint) obj;
            if (!candidate.key.equals(endpoint.key)) {
                SenderContext senderContext = candidate.senderInfo;
                SenderContext ownContext = endpoint.senderInfo;
                if (Intrinsics.areEqual(senderContext.extensionId, ownContext.extensionId)) {
                    String type = senderContext.type;
                    // Without a tab only non-content endpoints match; with a tab only content scripts in it.
                    if (tabId == null ? !type.equals("content") : Intrinsics.areEqual(senderContext.tabId, tabId) && type.equals("content")) {
                        if (frameId != null) {
                            int intValue = frameId;
                            // frameId is unboxed here, so the sender's frame must match exactly. A
                            // null frameId skips this test.
                            if (senderContext.frameId != intValue) {
                                continue;
                            }
                        }
                        if (documentId != null && !senderContext.documentId.equals(documentId)) {
                            continue;
                        }
                        arrayList.add(obj);
                    }
                }
            }
        }
        return arrayList;
    }

    public final void dispatchEvent(String extensionId, String name, JSONArray args, Function1 filter) {
        try {
            Intrinsics.checkNotNullParameter(extensionId, "extensionId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(args, "args");
            Collection values = this.endpoints.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterable<Object> iterable = (Iterable) values;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                Endpoint endpoint = (Endpoint) obj;
                // Matching runs to completion before any send, so a send function that changes
                // endpoints cannot disturb the scan of the map.
                if (Intrinsics.areEqual(endpoint.senderInfo.extensionId, extensionId) && ((Boolean) filter.invoke(endpoint.senderInfo)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            Iterator it = L2.p_2.A0(arrayList).iterator();
            while (it.hasNext()) {
                L2.a_2 sendFunction = ((Endpoint) it.next()).sendFunction;
                // A new envelope is built for each target, so no JSONObject instance is shared
                // between endpoints.
                JSONObject put = new JSONObject().put("v", 1).put("kind", "event").put("api", name).put("args", args);
                Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                sendFunction.invoke(put);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Bit 8 drops the message, bit 16 drops the error.
    public static void sendPortMessage$default(MessagePorts messagePorts, String targetKey, String portId, String op, Object message, String error, int mask) {
        try {
            if ((mask & 8) != 0) {
                message = null;
            }
            if ((mask & 16) != 0) {
                error = null;
            }
            Endpoint endpoint = (Endpoint) messagePorts.endpoints.get(targetKey);
            // An unknown target key drops the message without an error.
            if (endpoint != null) {
                L2.a_2 sendFunction = endpoint.sendFunction;
                // A null message is sent as JSONObject.NULL, so the message key is always present;
                // error is added only when non-null.
                JSONObject put = new JSONObject().put("v", 1).put("kind", "port").put("id", portId).put("op", op).put("message", message == null ? JSONObject.NULL : message);
                if (error != null) {
                    put.put("error", error);
                }
                Intrinsics.checkNotNullExpressionValue(put, "also(...)");
                sendFunction.invoke(put);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void broadcastEvent$default(MessagePorts messagePorts, String extensionId, String name, JSONArray args) {
        // Uses a DnrMapFunction(6) as the filter over the endpoints of the given extension.
        messagePorts.dispatchEvent(extensionId, name, args, new DnrMapFunction(6));
    }

    public final void disconnectEndpoint(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the endpoint first means later postReply and sendPortMessage$default calls
        // aimed at it return without sending.
        this.endpoints.remove(key);
        LinkedHashMap replies = this.pendingReplies;
        for (Map.Entry entry : (Set<Map.Entry>) L2.A_2.T(replies).entrySet()) {
            String callKey = (String) entry.getKey();
            PendingCall pendingCall = (PendingCall) entry.getValue();
            // If the closing endpoint made the call, the call is cancelled and dropped with no
            // reply.
            if (pendingCall.senderKey.equals(key)) {
                pendingCall.cancel.invoke();
                replies.remove(callKey);
            } else {
                Set set = pendingCall.receivers;
                // A departing receiver only matters when it was the last one; the caller then gets
                // a null result with a port-closed error.
                if (set.remove(key) && set.isEmpty()) {
                    resolvePendingCall(callKey, null, "The message port closed before a response was received.");
                }
            }
        }
        LinkedHashMap connections = this.pendingConnections;
        for (Map.Entry channelEntry : (Set<Map.Entry>) L2.A_2.T(connections).entrySet()) {
            String portId = (String) channelEntry.getKey();
            Channel channel = (Channel) channelEntry.getValue();
            // A closing sender tears the whole port down through removePendingConnection. A
            // closing receiver only notifies the sender, and the port is dropped once its last
            // receiver is gone.
            if (channel.sender.equals(key)) {
                removePendingConnection(portId, key);
            } else {
                Set receivers = channel.receivers;
                if (receivers.remove(key)) {
                    // Mask 8 drops the message but keeps the port-closed error.
                    sendPortMessage$default(this, channel.sender, portId, "disconnect", null, "The message port closed before a response was received.", 8);
                    if (receivers.isEmpty()) {
                        connections.remove(portId);
                    }
                }
            }
        }
    }

    public final void removePendingConnection(String id, String key) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap linkedHashMap = this.pendingConnections;
        Channel channel = (Channel) linkedHashMap.get(id);
        if (channel != null) {
            String sender = channel.sender;
            // Only the port's sender or one of its receivers can close it; any other key leaves
            // the port in place.
            if (key.equals(sender) || channel.receivers.contains(key)) {
                linkedHashMap.remove(id);
                Iterable participants = L2.E_2.j0(sender, channel.receivers);
                ArrayList arrayList = new ArrayList();
                for (Object obj : participants) {
                    if (!Intrinsics.areEqual((String) obj, key)) {
                        arrayList.add(obj);
                    }
                }
                for (String targetKey : (ArrayList<String>) arrayList) {
                    // Mask 24 drops both message and error, so each remaining side gets a plain
                    // disconnect.
                    sendPortMessage$default(this, targetKey, id, "disconnect", null, null, 24);
                }
            }
        }
    }

    public final void resolvePendingCall(String callKey, Object result, String error) {
        // Removing the entry before replying makes a second resolve for the same key a no-op, so
        // each call is answered at most once.
        PendingCall pendingCall = (PendingCall) this.pendingReplies.remove(callKey);
        if (pendingCall == null) {
            return;
        }
        pendingCall.cancel.invoke();
        postReply(pendingCall.senderKey, pendingCall.callId, result, error);
    }

    public final void postReply(String targetKey, String callId, Object result, String error) {
        try {
            Endpoint endpoint = (Endpoint) this.endpoints.get(targetKey);
            if (endpoint == null) {
                return;
            }
            L2.a_2 sendFunction = endpoint.sendFunction;
            // undefined is true exactly when result is null, so the receiver can tell a missing
            // result apart from the JSON null placeholder in result.
            JSONObject put = new JSONObject().put("v", 1).put("kind", "reply").put("id", callId).put("result", result == null ? JSONObject.NULL : result).put("undefined", result == null);
            if (error != null) {
                put.put("error", error);
            }
            Intrinsics.checkNotNullExpressionValue(put, "also(...)");
            sendFunction.invoke(put);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
