package app.extension;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final ExtensionHost host;
    public final app.extension3.PendingInstall item;

    public DeferredTask(ExtensionHost h2, app.extension3.PendingInstall request, int i) {
        this.kind = i;
        this.host = h2;
        this.item = request;
    }

    @Override
    public final void run() {
        Object result;

        // Kind 0 discards the staged request (the user cancelled). Other kinds install it with true. The outcome, including
        // any Throwable, goes to ResultTask on the dispatcher.
        switch (this.kind) {
            case 0:
                this.host.extensionStore.discardPending(item);
                break;
            default:
                ExtensionHost hql = this.host;

                extension.ExtensionStore jo = hql.extensionStore;
                try {
                    result = jo.installPending(this.item, true);
                } catch (Throwable e) {
                    result = a.a_2.C(e);
                }
                hql.dispatch(new ResultTask(hql, result, 2));
                break;
        }
    }
}
