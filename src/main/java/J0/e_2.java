package J0;

import app.browser.focus.FocusActionTask;

/** FocusActionTask under its minified name; BrowserComposables and BrowserViewModel build it with the same case ids. */
public final class e_2 extends FocusActionTask {
    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags, caseId);
    }
}
