/*
 * Routes one two-argument callback shape to many actions, chosen by the int kind fixed at
 * construction. Kind 0 takes a query string and result callback and starts a lookup on the tab
 * manager's database helper. Every other kind takes a composer plus a number and renders one
 * composable for the same TabManager. Several kinds lead to the same render call, so changing one
 * branch does not change its duplicates.
 */
package app.browser;

import s0.Composer;
import W2.Function1;
import W2.Function2;
import K2.Unit;
import X2.Intrinsics;
import app.tabs.RunnableTask;
import app.util2.AppUtils;

public final class CommandHandler implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases, and any other value falls
     * to default.
     */
    public final int kind;
    public final TabManager value;

    /**
     * Defaults to kind 0, the query lookup.
     */
    public CommandHandler(TabManager tabManager) {
        this.kind = 0;
        this.value = tabManager;
    }

    /**
     * The middle int is ignored; only kind and tabManager are kept.
     */
    public CommandHandler(TabManager tabManager, int ignored, int kind) {
        this.kind = kind;
        this.value = tabManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both casts assume kind 0 callers pass a String and a Function1; a different type
                // throws ClassCastException before the null checks run.
                String query = (String) obj;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj2;
                Intrinsics.checkNotNullParameter(query, "query");
                Intrinsics.checkNotNullParameter(callback, "callback");
                TabManager tabManager = this.value;
                BrowserDbHelper browserDbHelper = tabManager.prefs;
                // Wraps the caller's callback so results come back through the tab manager once
                // loaded.
                DataLoadLambda onLoaded = new DataLoadLambda(0, tabManager, callback);
                // Null-checks the helper before its executor is used.
                browserDbHelper.getClass();
                // Only queues the task on the helper's executor and returns at once, so the
                // callback fires later, not during invoke.
                browserDbHelper.executor.execute(new RunnableTask(query, browserDbHelper, onLoaded, 8));
                break;
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderUserCard(this.value, composer, s0.d_2.V(1));
                break;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderSendToDevice(this.value, composer2, s0.d_2.V(1));
                break;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderSearchField(this.value, composer3, s0.d_2.V(1));
                break;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                // Kinds 4, 5 and 6 make the identical renderShareMenu call.
                ShareComposables.renderShareMenu(this.value, composer4, s0.d_2.V(1));
                break;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderShareMenu(this.value, composer5, s0.d_2.V(1));
                break;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderShareMenu(this.value, composer6, s0.d_2.V(1));
                break;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderHeader(this.value, composer7, s0.d_2.V(1));
                break;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderToolbar(this.value, composer8, s0.d_2.V(1));
                break;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).getClass();
                // Kinds 9 and 10 both render the subtitle.
                ShareComposables.renderSubtitle(this.value, composer9, s0.d_2.V(1));
                break;
            case 10:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).getClass();
                ShareComposables.renderSubtitle(this.value, composer10, s0.d_2.V(1));
                break;
            case 11:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).getClass();
                // Same call as kind 1.
                ShareComposables.renderUserCard(this.value, composer11, s0.d_2.V(1));
                break;
            case 12:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).getClass();
                AppUtils.renderDetailsSheet(this.value, composer12, s0.d_2.V(1));
                break;
            case 13:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).getClass();
                // Kinds 13 and 14 make the same renderPageContent call.
                AppUtils.renderPageContent(this.value, composer13, s0.d_2.V(1));
                break;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).getClass();
                AppUtils.renderPageContent(this.value, composer14, s0.d_2.V(1));
                break;
            case 15:
                // Kinds 15 and 16 cast the first argument to s0.p_2 rather than Composer, so they
                // need that exact type.
                s0.p_2 composer15 = (s0.p_2) obj;
                ((Number) obj2).getClass();
                BrowserComposables.TabStrip(this.value, composer15, s0.d_2.V(1));
                break;
            case 16:
                s0.p_2 composer16 = (s0.p_2) obj;
                ((Number) obj2).getClass();
                BrowserComposables.MenuPanel(this.value, composer16, s0.d_2.V(1));
                break;
            case 17:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).getClass();
                components.TopBar.content(this.value, composer17, s0.d_2.V(1));
                break;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).getClass();
                camera.CameraOverlay.render(this.value, composer18, s0.d_2.V(1));
                break;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).getClass();
                // Same call as kind 3.
                ShareComposables.renderSearchField(this.value, composer19, s0.d_2.V(1));
                break;
            // Any kind not listed above renders the QR scanner overlay.
            default:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).getClass();
                camera.CameraOverlay.render(this.value, composer20, s0.d_2.V(1));
                break;
        }
        // Every branch yields Unit; results of kind 0 reach the caller only through its callback.
        return Unit.INSTANCE;
    }
}
