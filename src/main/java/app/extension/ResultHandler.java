/*
 * A one-argument callback for the extension host whose type code selects one action: storing a
 * pending install, running a function on serialExecutor, starting an install from a URI, or
 * filling a lazy list with one item per extension.
 */
package app.extension;

import app.tabs.DownloadComparator;

import android.net.Uri;

import java.util.List;

import app.browser.ListIndexLambda;
import app.concurrent.FunctionRunnable;
import app.extension3.DnrMapFunction;
import app.extension3.PendingInstall;
import app.extension4.PluginList;

public final class ResultHandler implements W2.c_2 {
    public final ExtensionHost service;
    public final int type;

    public ResultHandler(ExtensionHost extensionHost, int i) {
        this.type = i;
        this.service = extensionHost;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.type) {
            case 0: {
                PendingInstall pendingInstall = (PendingInstall) obj;
                ExtensionHost extensionHost = this.service;
                // The pending install is published first, and the flag is cleared after it.
                extensionHost.pendingInstall.setValue(pendingInstall);
                extensionHost.setFlag(false);
                return K2.o_2.a;
            }
            case 1: {
                W2.a_2 function0 = (W2.a_2) obj;
                this.service.serialExecutor.execute(new FunctionRunnable(function0, 3));
                return K2.o_2.a;
            }
            case 2: {
                Uri uri = (Uri) obj;
                // A null URI is ignored, with no error and no change of state.
                if (uri != null) {
                    ExtensionHost extensionHost2 = this.service;
                    // Without document-start support, no task is queued and only an error asking
                    // for a WebView update is shown.
                    if (!extensionHost2.documentStartSupported) {
                        extensionHost2.setError("需要更新 Android System WebView");
                    } else {
                        // The flag is set before the DownloadComparator task of kind 27 is queued,
                        // and so before that task can run.
                        extensionHost2.setFlag(true);
                        DownloadComparator taskRunnable = new DownloadComparator(27, extensionHost2, uri);
                        extensionHost2.serialExecutor.execute(taskRunnable);
                    }
                }
                return K2.o_2.a;
            }
            default: {
                d0.g_2 lazyListScope = (d0.g_2) obj;
                ExtensionHost extensionHost3 = this.service;
                List extensions = extensionHost3.getExtensions();
                DnrMapFunction delta = new DnrMapFunction(13);
                // The item count comes from the list read here, and item keys and content are
                // built over that same list object.
                int size = extensions.size();
                d0.f_2 interval = new d0.f_2(new h3.c_2(24, delta, extensions), new ListIndexLambda(1, extensions), new A0.c_2(-632812321, new PluginList(extensions, extensionHost3), true));
                lazyListScope.b.a(size, interval);
                return K2.o_2.a;
            }
        }
    }
}
