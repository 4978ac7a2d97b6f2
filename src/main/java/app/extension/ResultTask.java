/*
 * A zero-argument completion step that reads a result value, which holds either a success value or
 * a failure extracted with K2.k_2.a, and updates the extension host. Codes 0 and 1 continue a
 * fetched install on serialExecutor, code 2 finishes an install and queues runtime.onInstalled,
 * and any other code reports an update-check failure. Failures are shown through setError. Both
 * constructors store the same fields and differ only in argument order.
 */
package app.extension;

import app.tabs.RunnableTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;

public final class ResultTask implements W2.a_2 {
    public final int type;
    public final Object value;
    public final ExtensionHost service;

    public ResultTask(Object obj, ExtensionHost extensionHost, int i) {
        this.type = i;
        this.value = obj;
        this.service = extensionHost;
    }

    public ResultTask(ExtensionHost extensionHost, Object obj, int i) {
        this.type = i;
        this.service = extensionHost;
        this.value = obj;
    }

    @Override
    public final Object a() {
        try {
            switch (this.type) {
                case 0: {
                    Object obj = this.value;
                    Throwable error = K2.k_2.a(obj);
                    ExtensionHost extensionHost = this.service;
                    if (error == null) {
                        // On success, the pending install goes to a RunnableTask of kind 12 whose
                        // continuation is ResultHandler code 0, which publishes the pending
                        // install and clears the flag.
                        extensionHost.serialExecutor.execute(new RunnableTask((PendingInstall) obj, extensionHost, new ResultHandler(extensionHost, 0), 12));
                    } else {
                        // On the failure path the flag is cleared first, and then the error is
                        // shown.
                        extensionHost.setFlag(false);
                        extensionHost.setError(error.getMessage());
                    }
                    return K2.o_2.a;
                }
                case 1: {
                    Object obj2 = this.value;
                    Throwable error2 = K2.k_2.a(obj2);
                    ExtensionHost extensionHost2 = this.service;
                    if (error2 == null) {
                        RunnableTask runnableTask = new RunnableTask((PendingInstall) obj2, extensionHost2, new ResultHandler(extensionHost2, 0), 12);
                        extensionHost2.serialExecutor.execute(runnableTask);
                    } else {
                        extensionHost2.setFlag(false);
                        // This matches code 0, except that the failure message is wrapped in text
                        // about failing to reach the web store and asking the user to check the
                        // network or proxy.
                        extensionHost2.setError("无法连接 Chrome 应用商店，请检查网络或代理设置（" + error2.getMessage() + "）");
                    }
                    return K2.o_2.a;
                }
                case 2: {
                    ExtensionHost extensionHost4 = this.service;
                    // The flag is cleared first, on success and failure alike.
                    extensionHost4.setFlag(false);
                    Object obj3 = this.value;
                    Throwable error3 = K2.k_2.a(obj3);
                    if (error3 == null) {
                        InstalledExtension installedExtension = (InstalledExtension) obj3;
                        // The id is recorded as started before initialize runs.
                        extensionHost4.startedExtensions.add(installedExtension.manifest.extensionId);
                        LinkedHashMap queuedEvents = extensionHost4.queuedEvents;
                        String extensionId = installedExtension.manifest.extensionId;
                        Object events = queuedEvents.get(extensionId);
                        // The event queue for this extension is created on first use and then
                        // appended to, so events queued earlier stay ahead of this one.
                        if (events == null) {
                            events = new ArrayList();
                            queuedEvents.put(extensionId, events);
                        }
                        // JSONObject.put declares the checked JSONException, which is why a()
                        // wraps its body in a try block and rethrows through sneakyThrow.
                        JSONArray array = new JSONArray().put(new JSONObject().put("reason", "install"));
                        ((List) events).add(new K2.h_2("runtime.onInstalled", array));
                        ExtensionHost.initialize(extensionHost4);
                    } else {
                        extensionHost4.setError(error3.getMessage());
                    }
                    return K2.o_2.a;
                }
                default: {
                    Throwable error4 = K2.k_2.a(this.value);
                    // The failure's message is appended after a fixed prefix about the update
                    // check.
                    this.service.setError("检查更新失败：" + (error4 != null ? error4.getMessage() : null));
                    return K2.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
