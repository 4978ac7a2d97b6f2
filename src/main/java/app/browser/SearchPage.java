/*
 * Builds the search screen's content on each call to j, using a composer and a change mask. The
 * content is a column of suggestion rows above a bottom bar that holds the search-engine label,
 * the address text field and its buttons. The query text read from queryState picks the branch. An
 * empty query shows past searches from historyState, a row of recent Suggestion cells and a
 * copied-link row. Any other query shows open tabs related to the query, suggestions from
 * allItems, and search or open actions built by UrlUtils. Each row goes through
 * BrowserComposables.SuggestionItem with a click handler and a fill handler; each handler is kept
 * in a composer slot and rebuilt only when the composer reports a change in the values checked for
 * it.
 */
package app.browser;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import p0.s2_2;
import app.history.AddressAction;
import app.history.Suggestion;
import app.history.UrlUtils;

/**
 * Every field is final and set once in the constructor. j reads the state values anew on every
 * call, so each invocation sees the current query, history, suggestions and clipboard content.
 */
public final class SearchPage implements W2.e_2 {
    /**
     * j reads these colors: r fills the recent-visit badges and the address field background, s
     * colors the recent-visits header, a colors the badge letter and the cursor, and q colors the
     * field text.
     */
    public final p0.J_2 palette;
    public final TabManager viewModel;
    /**
     * Holds the address field value. Its text is read as getValue().a.a to choose the branch and
     * as the second argument of most rows, and the state object itself is captured by the fill
     * handlers and the text field callbacks.
     */
    public final s0.V_2 queryState;
    /**
     * A List of past query strings, shown only when the query is empty. The state object is also
     * captured by each history row's SectionContent lambda.
     */
    public final s0.V_2 historyState;
    public final W2.a_2 onNavigate;
    /**
     * A List of Suggestion drawn as cells in the recent-visits row. When it is empty, the header
     * and the row are both left out.
     */
    public final s0.V_2 recentItems;
    /**
     * The Suggestion source for a non-empty query. Entries whose URL equals the URL of a matched
     * open tab are dropped before rows are built.
     */
    public final s0.V_2 allItems;
    /**
     * Used only once, attached to the address field's modifier through
     * androidx.compose.ui.focus.a_2.a.
     */
    public final J0.p_2 focusRequester;

    public SearchPage(p0.J_2 palette, TabManager viewModel, s0.V_2 queryState, s0.V_2 historyState, W2.a_2 onNavigate, s0.V_2 recentItems, s0.V_2 allItems, J0.p_2 focusRequester) {
        this.palette = palette;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.historyState = historyState;
        this.onNavigate = onNavigate;
        this.recentItems = recentItems;
        this.allItems = allItems;
        this.focusRequester = focusRequester;
    }

    /**
     * Returns K2.o_2.a on both paths. All output goes through the composer cast from composerObj,
     * while changedObj is read as a Number whose low two bits gate the skip at the top.
     */
    @Override
    public final Object j(Object composerObj, Object changedObj) {
        // This one value is passed as the shape argument of androidx.compose.foundation.a_2.a for
        // both the badge background and the address field background.
        A.c_2 shape = L0.M_2.a;
        s0.p_2 composer = (s0.p_2) composerObj;
        // With changedObj equal to 6, 6 & 3 is 2, so the body is replaced by composer.P() whenever
        // composer.B() also returns true. With 0, 1 or 3 in the low two bits, the whole tree is
        // emitted again regardless of B().
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            E0.p_2 rootModifier = E0.a_2.a(c0.c_2.f(E0.a_2.a(androidx.compose.foundation.layout.c_2.b, new c0.b0_2(3, 3))),
                    new c0.b0_2(3, 0));
            E0.f_2 horizontalAlignment = E0.b_2.X;
            c0.v_2 rootPolicy = c0.t_2.a(c0.j_2.c, horizontalAlignment, composer, 48);
            // Every node in this method is emitted in the same order. First the hash is read from
            // composer.P and the locals from m(), both before X(). Then the node is created with
            // l(nodeFactory) if composer.O is true, or g0() is called otherwise. Finally the
            // policy, locals, hash and modifier are written through the d1.i_2 setters, and the
            // hash setter runs only for a new node or when K() differs from the hash read earlier.
            int rootHash = composer.P;
            s0.f0_2 rootLocals = composer.m();
            E0.p_2 rootMaterialized = E0.a_2.c(rootModifier, composer);
            d1.j_2.H.getClass();
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, rootPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, rootLocals, composer);
            d1.h_2 setHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), rootHash)) {
                A.m_2.p(rootHash, composer, rootHash, setHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, rootMaterialized, composer);
            E0.p_2 columnItemModifier = c0.w_2.a();
            // The value 600 is passed to androidx.compose.foundation.layout.c_2.n for both the
            // suggestion list and the bottom bar, so changing it here changes both.
            float maxWidth = 600;
            E0.p_2 listModifier = z.c_2.b0(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(columnItemModifier,
                    0.0F, maxWidth, 1), 1.0F), z.c_2.U(composer), 6);
            c0.v_2 listPolicy = c0.t_2.a(c0.j_2.d, E0.b_2.W, composer, 6);
            int listHash = composer.P;
            s0.f0_2 listLocals = composer.m();
            E0.p_2 listMaterialized = E0.a_2.c(listModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, listPolicy, composer);
            s0.d_2.R(setLocals, listLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), listHash)) {
                A.m_2.p(listHash, composer, listHash, setHash);
            }
            s0.d_2.R(setModifier, listMaterialized, composer);
            s0.V_2 query = queryState;
            // Only the length is used to choose the branch. A length of 0 shows history, recents
            // and the clipboard link; any other length shows tab matches, suggestions and actions.
            // The edit row and the bottom bar follow in both cases.
            int queryLength = ((s1.w_2) query.getValue()).a.a.length();
            s0.P_2 emptyMarker = s0.l_2.a;
            p0.J_2 colorScheme = palette;
            TabManager manager = viewModel;
            E0.m_2 baseModifier = E0.m_2.a;
            long chipColor = colorScheme.r;
            W2.a_2 navigate = onNavigate;
            if (queryLength == 0) {
                composer.U(-135962441);
                composer.U(272708919);
                s0.V_2 history = historyState;
                List historyList = (List) history.getValue();
                X2.i_2.e(historyList, "<this>");
                // Newest searches first
                Iterator historyReversed = new L2.B_2(historyList).iterator();
                while (true) {
                    // The loop walks the ListIterator held in the wrapper's L field with
                    // hasPrevious and previous, so rows come out in the reverse of historyList's
                    // order. It ends as soon as hasPrevious returns false, so an empty history
                    // draws no rows.
                    ListIterator historyBacking = (ListIterator) ((C0.F_2) historyReversed).L;
                    if (!historyBacking.hasPrevious()) {
                        break;
                    }
                    String recentQuery = (String) historyBacking.previous();
                    // The past query is both the first and the third argument of the row, with a
                    // fixed section label as the second, and no extra value is passed as the last
                    // argument.
                    AddressRow historyRow = new AddressRow(recentQuery, "最近搜索", recentQuery, 2131099779, null);
                    composer.U(-806972117);
                    boolean changedClick = composer.h(manager) | composer.f(navigate) | composer.f(recentQuery);
                    Object clickSlot = composer.K();
                    // The handler from K() is kept unless manager, navigate or recentQuery changed
                    // or the slot still holds emptyMarker. Any new input captured by
                    // LoadUrlAction must be added to this check, or a stale handler stays in use.
                    if (changedClick || clickSlot == emptyMarker) {
                        clickSlot = new LoadUrlAction(recentQuery, manager, navigate, 0);
                        composer.d0(clickSlot);
                    }
                    W2.a_2 onClick = (W2.a_2) clickSlot;
                    composer.p(false);
                    composer.U(-806970026);
                    // The fill handler's change check covers only recentQuery. SetStringAction
                    // kind 2 is used for history rows, while the copied-link row uses kind 1 with
                    // the same query state.
                    boolean changedFill = composer.f(recentQuery);
                    Object fillSlot = composer.K();
                    if (changedFill || fillSlot == emptyMarker) {
                        fillSlot = new SetStringAction(recentQuery, query, 2);
                        composer.d0(fillSlot);
                    }
                    W2.a_2 onFill = (W2.a_2) fillSlot;
                    composer.p(false);
                    // Only history rows pass a trailing lambda, built from SectionContent with the
                    // manager, the query string and the history state. The copied-link row passes
                    // null with the flags 48 and 16 instead of 24624 and 0.
                    BrowserComposables.SuggestionItem(historyRow, "", onClick, onFill,
                            A0.h_2.b(-1027229712, new SectionContent(manager, recentQuery, history), composer), composer, 24624, 0);
                }
                composer.p(false);
                composer.U(272722838);
                s0.K0_2 recents = recentItems;
                // When recentItems is empty, the header, the row and the placeholders are all left
                // out. The U(272722838) group around them is still opened and is closed after this
                // if statement.
                if (!((List) recents.getValue()).isEmpty()) {
                    float spacing = 12;
                    E0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 20, spacing, 0.0F, 8, 4);
                    long headerSize = a.a_2.J(12);
                    s2_2.b("最近访问", headerModifier, colorScheme.s, headerSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3126,
                            0, 131056);
                    float horizontalPadding;
                    E0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(baseModifier,
                            1.0F), horizontalPadding = 16, 0.0F, horizontalPadding, spacing, 2);
                    c0.Q_2 rowPolicy = c0.P_2.a(c0.j_2.a, E0.b_2.T, composer, 0);
                    int rowHash = composer.P;
                    s0.f0_2 rowLocals = composer.m();
                    E0.p_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
                    d1.j_2.H.getClass();
                    d1.n_2 rowFactory = d1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.g0();
                    }
                    s0.d_2.R(d1.i_2.e, rowPolicy, composer);
                    s0.d_2.R(d1.i_2.d, rowLocals, composer);
                    d1.h_2 rowSetHash = d1.i_2.f;
                    if (composer.O || !X2.i_2.a(composer.K(), rowHash)) {
                        A.m_2.p(rowHash, composer, rowHash, rowSetHash);
                    }
                    s0.d_2.R(d1.i_2.c, rowMaterialized, composer);
                    composer.U(-806952651);
                    // Each Suggestion gets its own click group. A BridgeTask built from the
                    // suggestion, manager and navigate is kept until one of those three changes,
                    // and it is attached to the cell through androidx.compose.foundation.a_2.d.
                    for (Suggestion recent : (List<Suggestion>) recents.getValue()) {
                        E0.p_2 cellModifier = c0.S_2.a();
                        composer.U(-861621764);
                        boolean changedOpen = composer.h(manager) | composer.f(navigate) | composer.f(recent);
                        Object openSlot = composer.K();
                        if (changedOpen || openSlot == emptyMarker) {
                            openSlot = new BridgeTask(recent, manager, navigate);
                            composer.d0(openSlot);
                        }
                        W2.a_2 onOpen = (W2.a_2) openSlot;
                        composer.p(false);
                        E0.p_2 clickableCell = androidx.compose.foundation.a_2.d(cellModifier, false, null, onOpen, 7);
                        c0.v_2 cellPolicy = c0.t_2.a(c0.j_2.c, horizontalAlignment, composer, 48);
                        int cellHash = composer.P;
                        s0.f0_2 cellLocals = composer.m();
                        E0.p_2 cellMaterialized = E0.a_2.c(clickableCell, composer);
                        d1.j_2.H.getClass();
                        d1.n_2 cellFactory = d1.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(cellFactory);
                        } else {
                            composer.g0();
                        }
                        d1.h_2 cellSetPolicy = d1.i_2.e;
                        s0.d_2.R(cellSetPolicy, cellPolicy, composer);
                        d1.h_2 cellSetLocals = d1.i_2.d;
                        s0.d_2.R(cellSetLocals, cellLocals, composer);
                        d1.h_2 cellSetHash = d1.i_2.f;
                        if (composer.O || !X2.i_2.a(composer.K(), cellHash)) {
                            A.m_2.p(cellHash, composer, cellHash, cellSetHash);
                        }
                        d1.h_2 cellSetModifier = d1.i_2.c;
                        s0.d_2.R(cellSetModifier, cellMaterialized, composer);
                        // The badge modifier chains c_2.i with 40, p3.b_2.u with i0.e_2.a, and the
                        // background call with chipColor and shape. The only child drawn inside
                        // the badge is the initial letter.
                        E0.p_2 badgeModifier = androidx.compose.foundation.a_2.a(p3.b_2.u(androidx.compose.foundation.layout.c_2.i(baseModifier,
                                40), i0.e_2.a), chipColor, shape);
                        b1.F_2 badgePolicy = c0.o_2.e(E0.b_2.O, false);
                        int badgeHash = composer.P;
                        s0.f0_2 badgeLocals = composer.m();
                        E0.p_2 badgeMaterialized = E0.a_2.c(badgeModifier, composer);
                        composer.X();
                        if (composer.O) {
                            composer.l(cellFactory);
                        } else {
                            composer.g0();
                        }
                        s0.d_2.R(cellSetPolicy, badgePolicy, composer);
                        s0.d_2.R(cellSetLocals, badgeLocals, composer);
                        if (composer.O || !X2.i_2.a(composer.K(), badgeHash)) {
                            A.m_2.p(badgeHash, composer, badgeHash, cellSetHash);
                        }
                        s0.d_2.R(cellSetModifier, badgeMaterialized, composer);
                        // The badge shows the first letter of the host without "www."
                        String url = recent.url;
                        X2.i_2.e(url, "url");
                        Object hostResult;
                        try {
                            // new URI throws URISyntaxException on malformed text, and the catch
                            // below handles it. A well-formed URI without an authority, such as
                            // "about:blank", returns a null host, which becomes "" so that D0
                            // still receives a string.
                            String host = new URI(url).getHost();
                            if (host == null) {
                                host = "";
                            }
                            hostResult = f3.m_2.D0(host, "www.");
                        } catch (Throwable th) {
                            hostResult = a.a_2.C(th);
                        }
                        if (hostResult instanceof K2.j_2) {
                            hostResult = "";
                        }
                        // Upper-casing with Locale.ROOT gives the same letter on every device
                        // locale, whereas a locale-dependent call would, for example, map "i" to a
                        // dotted capital under a Turkish locale.
                        String initial = f3.m_2.M0((String) hostResult, 1).toUpperCase(Locale.ROOT);
                        X2.i_2.d(initial, "toUpperCase(...)");
                        long initialSize = a.a_2.J(20);
                        s2_2.b(initial, null, colorScheme.a, initialSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.p(true);
                        E0.p_2 titleModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 5, 0.0F, 0.0F, 13);
                        long titleSize = a.a_2.J(11);
                        s2_2.b(recent.title, titleModifier, 0L, titleSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120820);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.U(-806935430);
                    // Fill the row up to five cells
                    int placeholders = 5 - ((List) recents.getValue()).size();
                    // With three recent items, placeholders is 2, so two c0.c_2.b cells follow the
                    // real ones. With five or more items the value is zero or negative and the
                    // loop does not run.
                    for (int i = 0; i < placeholders; i++) {
                        c0.c_2.b(c0.S_2.a(), composer);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                // The clipboard state is read on every call. A null value leaves out the
                // copied-link row; a non-null one shows its host from UrlUtils.displayHost as the
                // subtitle and the full URL as the content, with LoadUrlAction kind 1 on click.
                String copiedUrl = (String) manager.clipboard.copiedUrl.getValue();
                if (copiedUrl != null) {
                    String copiedHost = UrlUtils.displayHost(copiedUrl);
                    AddressRow addressRow = new AddressRow("复制的链接", copiedHost, copiedUrl, 2131099765, null);
                    composer.U(-806927432);
                    boolean changedClick = composer.h(manager) | composer.f(navigate) | composer.f(copiedUrl);
                    Object clickSlot = composer.K();
                    if (changedClick || clickSlot == emptyMarker) {
                        clickSlot = new LoadUrlAction(copiedUrl, manager, navigate, 1);
                        composer.d0(clickSlot);
                    }
                    W2.a_2 onClick = (W2.a_2) clickSlot;
                    composer.p(false);
                    composer.U(-806926924);
                    boolean changedFill = composer.f(copiedUrl);
                    Object fillSlot = composer.K();
                    if (changedFill || fillSlot == emptyMarker) {
                        fillSlot = new SetStringAction(copiedUrl, query, 1);
                        composer.d0(fillSlot);
                    }
                    W2.a_2 onFill = (W2.a_2) fillSlot;
                    composer.p(false);
                    BrowserComposables.SuggestionItem(addressRow, "", onClick, onFill, null, composer, 48, 16);
                }
                // This call matches the U(-135962441) that opened the empty-query branch.
                composer.p(false);
            } else {
                composer.U(-134379302);
                ArrayList openTabs = new ArrayList<>();
                // manager.tabs is walked through its ListIterator cast to C0.B_2. A tab is kept
                // only if isInternalUrl() is false and f3.m_2.r0 with the flag true accepts either
                // its URL or its title against the current query text.
                ListIterator tabIterator = manager.tabs.listIterator();
                while (true) {
                    C0.B_2 snapshotIterator = (C0.B_2) tabIterator;
                    if (!snapshotIterator.hasNext()) {
                        break;
                    }
                    Object candidate = snapshotIterator.next();
                    TabState tabState = (TabState) candidate;
                    if (!tabState.isInternalUrl() && (f3.m_2.r0(tabState.getUrl(), ((s1.w_2) query.getValue()).a.a, true)
                            || f3.m_2.r0(tabState.getTitle(), ((s1.w_2) query.getValue()).a.a, true))) {
                        openTabs.add(candidate);
                    }
                }
                // matches comes from L2.p_2.v0 applied to openTabs with 2. It is used in three
                // ways: to drop suggestions with the same URL, to build the tab rows, and as a
                // captured value of every result row's click handler.
                List matches = L2.p_2.v0(openTabs, 2);
                Iterable allSuggestions = (List) allItems.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object item : allSuggestions) {
                    Suggestion suggestion = (Suggestion) item;
                    // Suggestions already shown as an open tab are skipped
                    check: {
                        // The labeled block does the exclusion. The do-while scans matches until
                        // X2.i_2.a returns true for a tab URL and the suggestion URL, and then
                        // continue skips the add. Running out of tabs breaks out of check and
                        // falls through to remaining.add, and with no matches every suggestion is
                        // kept.
                        if (!matches.isEmpty()) {
                            Iterator matchIterator = matches.iterator();
                            TabState match;
                            do {
                                if (!matchIterator.hasNext()) {
                                    break check;
                                }
                                match = (TabState) matchIterator.next();
                            } while (!X2.i_2.a(match.getUrl(), suggestion.url));
                            continue;
                        }
                    }
                    remaining.add(item);
                }
                // remainingCapacity and tabCapacity come from L2.r_2.c0 with 10 and only set the
                // initial ArrayList sizes; the content of the rows does not depend on them.
                int remainingCapacity = L2.r_2.c0(remaining, 10);
                ArrayList suggestionRows = new ArrayList<>(remainingCapacity);
                for (Suggestion suggestion : (ArrayList<Suggestion>) remaining) {
                    String title = suggestion.title;
                    String host = UrlUtils.displayHost(suggestion.url);
                    String detail = suggestion.deviceName;
                    String detailSuffix;
                    // A non-null deviceName adds a suffix: host "H" with device "D" gives the
                    // subtitle "H · D", while a null device leaves just "H".
                    if (detail == null || (detailSuffix = " · ".concat(detail)) == null) {
                        detailSuffix = "";
                    }
                    String subtitle = host + detailSuffix;
                    // The icon depends only on bookmark; the URL is passed both as the content
                    // and as the last row argument.
                    int iconRes = suggestion.bookmark ? 2131099798 : 2131099779;
                    String url = suggestion.url;
                    suggestionRows.add(new AddressRow(title, subtitle, url, iconRes, url));
                }
                int tabCapacity = L2.r_2.c0(matches, 10);
                ArrayList tabRows = new ArrayList<>(tabCapacity);
                for (TabState tabState : (List<TabState>) matches) {
                    String tabName = tabState.getTitle();
                    // Tab rows use a fixed prefix before the host in the subtitle and a tab icon
                    // resource. Like the suggestion rows, they pass the tab URL both as the
                    // content and as the last argument.
                    String subtitle = "已打开 · " + UrlUtils.displayHost(tabState.getUrl());
                    String url = tabState.getUrl();
                    String extra = tabState.getUrl();
                    tabRows.add(new AddressRow(tabName, subtitle, url, 2131099782, extra));
                }
                // suggestionRows come before tabRows in combined. L2.p_2.v0 with 6 then yields
                // shownRows, which is walked backward through the wrapper's L iterator, as the
                // history list is.
                ArrayList combined = L2.p_2.s0(suggestionRows, tabRows);
                composer.U(272777291);
                List shownRows = L2.p_2.v0(combined, 6);
                Iterator rowsReversed = new L2.B_2(shownRows).iterator();
                while (true) {
                    ListIterator rowsBacking = (ListIterator) ((C0.F_2) rowsReversed).L;
                    if (!rowsBacking.hasPrevious()) {
                        break;
                    }
                    AddressRow row = (AddressRow) rowsBacking.previous();
                    // The query text is re-read for each row and passed as SuggestionItem's second
                    // argument, whereas history and clipboard rows pass "" there.
                    String currentQuery = ((s1.w_2) query.getValue()).a.a;
                    composer.U(-806905656);
                    // matches is part of this check because ExtensionTask kind 0 captures the
                    // matched tab list; if it changes, the handler must be rebuilt.
                    boolean changedClick = composer.h(matches) | composer.f(row) | composer.h(manager) | composer.f(navigate);
                    Object clickSlot = composer.K();
                    if (changedClick || clickSlot == emptyMarker) {
                        clickSlot = new ExtensionTask(matches, manager, navigate, row, 0);
                        composer.d0(clickSlot);
                    }
                    W2.a_2 onClick = (W2.a_2) clickSlot;
                    composer.p(false);
                    composer.U(-806901670);
                    boolean changedFill = composer.f(row);
                    Object fillSlot = composer.K();
                    if (changedFill || fillSlot == emptyMarker) {
                        // The fill handler is BrowserAction kind 12 with the row and the query
                        // state, rebuilt only when row changes.
                        fillSlot = new app.regex.BrowserAction(12, row, query);
                        composer.d0(fillSlot);
                    }
                    W2.a_2 onFill = (W2.a_2) fillSlot;
                    composer.p(false);
                    BrowserComposables.SuggestionItem(row, currentQuery, onClick, onFill, null, composer, 0, 16);
                }
                composer.p(false);
                Set blockedSchemes = UrlUtils.blockedSchemes;
                String input = ((s1.w_2) query.getValue()).a.a;
                String template = manager.searchTemplate;
                X2.i_2.e(input, "input");
                X2.i_2.e(template, "template");
                // The action list always starts with a search entry, whose URL comes from
                // UrlUtils.buildSearchUrl with the manager's template. An open entry is added only
                // when UrlUtils.guessUrl returns a non-null value, so input that guessUrl rejects
                // yields a single action row.
                M2.b_2 actions = new M2.b_2(10);
                String searchLabel = "搜索：".concat(input);
                String searchUrl = UrlUtils.buildSearchUrl(input, template);
                actions.add(new AddressAction(searchLabel, searchUrl));
                String directUrl = UrlUtils.guessUrl(input);
                if (directUrl != null) {
                    String openLabel = "打开：".concat(directUrl);
                    actions.add(new AddressAction(openLabel, directUrl));
                }
                // The rows iterate over builtActions, produced by V0.c_2.o from actions, walking
                // it backward through the L iterator as the other lists are.
                M2.b_2 builtActions = V0.c_2.o(actions);
                X2.i_2.e(builtActions, "<this>");
                Iterator actionsReversed = new L2.B_2(builtActions).iterator();
                int index = 0;
                while (true) {
                    ListIterator actionsBacking = (ListIterator) ((C0.F_2) actionsReversed).L;
                    if (!actionsBacking.hasPrevious()) {
                        break;
                    }
                    Object value = actionsBacking.previous();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        L2.q_2.b0();
                        throw null;
                    }
                    AddressAction action = (AddressAction) value;
                    // isSearch comes from f3.t_2.n0 on the label and the same prefix used to build
                    // searchLabel, so changing one prefix without the other changes which rows
                    // count as searches. A search row gets a fixed subtitle, the raw query as its
                    // content and its own icon, while an open row shows the host of its URL.
                    boolean isSearch = f3.t_2.n0(action.label, "搜索：", false);
                    String content = action.url;
                    String subtitle = isSearch ? "使用当前搜索引擎" : UrlUtils.displayHost(content);
                    if (isSearch) {
                        content = ((s1.w_2) query.getValue()).a.a;
                    }
                    int iconRes = isSearch ? 2131099791 : 2131099776;
                    String title = action.label;
                    AddressRow addressRow = new AddressRow(title, subtitle, content, iconRes, null);
                    // textBefore is read through BrowserComposables.getQueryValue(query).b()
                    // rather than the .a.a path used elsewhere, and it is passed as
                    // SuggestionItem's second argument.
                    String textBefore = BrowserComposables.getQueryValue(query).b();
                    composer.U(-806888101);
                    // isSearch is part of both change checks because PageLoadAction and
                    // ActionRunner each capture it together with the action.
                    boolean changedClick = composer.h(manager) | composer.f(navigate) | composer.f(action) | composer.g(isSearch);
                    Object clickSlot = composer.K();
                    if (changedClick || clickSlot == emptyMarker) {
                        clickSlot = new PageLoadAction(action, isSearch, (s0.MutableState) query, manager, navigate);
                        composer.d0(clickSlot);
                    }
                    W2.a_2 onClick = (W2.a_2) clickSlot;
                    composer.s();
                    composer.U(-806886478);
                    boolean changedFill = composer.g(isSearch) | composer.f(action);
                    Object fillSlot = composer.K();
                    if (changedFill || fillSlot == emptyMarker) {
                        fillSlot = new ActionRunner(1, action, query, isSearch);
                        composer.d0(fillSlot);
                    }
                    W2.a_2 onFill = (W2.a_2) fillSlot;
                    composer.s();
                    BrowserComposables.SuggestionItem(addressRow, textBefore, onClick, onFill, null, composer, 0, 16);
                    index = nextIndex;
                }
                composer.s();
            }
            composer.U(272801316);
            // The edit row appears in either branch whenever the current tab's URL is not
            // internal. Both of its handlers are ClearOrToggleAction on manager and query, kind 1
            // for click and kind 2 for fill, and they are rebuilt only when manager changes.
            if (!manager.currentTab().isInternalUrl()) {
                String currentUrl = manager.currentTab().getUrl();
                String currentContent = manager.currentTab().getUrl();
                AddressRow editRow = new AddressRow("编辑当前网址", currentUrl, currentContent, 2131099786, null);
                composer.U(272805028);
                boolean changedEdit = composer.h(manager);
                Object editSlot = composer.K();
                if (changedEdit || editSlot == emptyMarker) {
                    editSlot = new ClearOrToggleAction(manager, query, 1);
                    composer.d0(editSlot);
                }
                W2.a_2 onEdit = (W2.a_2) editSlot;
                composer.s();
                composer.U(272805892);
                boolean changedEditFill = composer.h(manager);
                Object editFillSlot = composer.K();
                if (changedEditFill || editFillSlot == emptyMarker) {
                    editFillSlot = new ClearOrToggleAction(manager, query, 2);
                    composer.d0(editFillSlot);
                }
                W2.a_2 onEditFill = (W2.a_2) editFillSlot;
                composer.s();
                BrowserComposables.SuggestionItem(editRow, "", onEdit, onEditFill,
                        A0.h_2.b(-582431369, new TabBarContent(manager, 2), composer), composer, 24624, 0);
            }
            composer.s();
            composer.r();
            // Bottom bar with the address field and its buttons
            E0.p_2 barWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(baseModifier, 0.0F, maxWidth,
                    1), 1.0F);
            float barPadding = 12;
            float smallSpacing = 8;
            E0.p_2 barModifier = androidx.compose.foundation.layout.a_2.l(barWidth, barPadding, smallSpacing, 4, smallSpacing);
            E0.g_2 verticalAlignment = E0.b_2.U;
            c0.b_2 startArrangement = c0.j_2.a;
            c0.Q_2 barPolicy = c0.P_2.a(startArrangement, verticalAlignment, composer, 48);
            // The bottom bar reads its hash with s0.d_2.E, its locals with x() and its creation
            // flag with A(), and it uses the d1.i_2 accessor methods. It follows the same order as
            // above: create or reuse the node, then write policy, locals, hash and modifier.
            int barHash = s0.d_2.E(composer);
            s0.f0_2 barLocals = composer.x();
            E0.p_2 barMaterialized = E0.a_2.c(barModifier, composer);
            d1.j_2.H.getClass();
            d1.n_2 barFactory = d1.i_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(barFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(d1.i_2.c(), barPolicy, composer);
            s0.d_2.R(d1.i_2.e(), barLocals, composer);
            d1.h_2 barSetHash = d1.i_2.b();
            if (composer.A() || !X2.i_2.a(composer.K(), barHash)) {
                A.m_2.p(barHash, composer, barHash, barSetHash);
            }
            s0.d_2.R(d1.i_2.d(), barMaterialized, composer);
            // The field container reuses chipColor and shape from the badges, passes 48 to c_2.d
            // and i0.e_2.a(24) to p3.b_2.u, and gives barPadding as the first offset to a_2.m.
            E0.p_2 fieldModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(p3.b_2.u(androidx.compose.foundation.layout.c_2.d(c0.S_2.a(),
                    48), i0.e_2.a(24)), chipColor, shape), barPadding, 0.0F, 0.0F, 0.0F, 14);
            c0.Q_2 fieldPolicy = c0.P_2.a(startArrangement, verticalAlignment, composer, 48);
            int fieldHash = s0.d_2.E(composer);
            s0.f0_2 fieldLocals = composer.x();
            E0.p_2 fieldMaterialized = E0.a_2.c(fieldModifier, composer);
            d1.n_2 fieldFactory = d1.i_2.a();
            composer.X();
            if (composer.A()) {
                composer.l(fieldFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(d1.i_2.c(), fieldPolicy, composer);
            s0.d_2.R(d1.i_2.e(), fieldLocals, composer);
            d1.h_2 fieldSetHash = d1.i_2.b();
            if (composer.A() || !X2.i_2.a(composer.K(), fieldHash)) {
                A.m_2.p(fieldHash, composer, fieldHash, fieldSetHash);
            }
            s0.d_2.R(d1.i_2.d(), fieldMaterialized, composer);
            // SearchEngineLabel receives the manager's template and the current field text on
            // every call.
            BrowserComposables.SearchEngineLabel(manager.searchTemplate, BrowserComposables.getQueryValue(query).b(), composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.m(smallSpacing), composer);
            s1.w_2 textValue = BrowserComposables.getQueryValue(query);
            E0.p_2 focusModifier = androidx.compose.ui.focus.a_2.a(c0.S_2.a(), focusRequester);
            composer.U(-806855033);
            // The key handler e3.k_2(13) is created only when the slot holds emptyMarker and is
            // never rebuilt, since nothing from this call goes into it.
            Object keySlot = composer.K();
            if (keySlot == emptyMarker) {
                keySlot = new e3.k_2(13);
                composer.d0(keySlot);
            }
            W2.c_2 onKey = (W2.c_2) keySlot;
            composer.s();
            E0.p_2 textFieldModifier = k1.j_2.b(focusModifier, onKey);
            m1.J_2 baseStyle = (m1.J_2) composer.k(s2_2.d());
            long fontSize = a.a_2.J(15);
            m1.J_2 textStyle = m1.J_2.a(baseStyle, colorScheme.q, fontSize, null, null, 0L, 0L, null, 16777212);
            long cursorColor = colorScheme.a;
            L0.T_2 cursorBrush = new L0.T_2(cursorColor);
            // These keyboard options go with the keyboard actions below, whose onSubmit runs
            // PageActionHandler's keyboard action with the manager, navigate and query.
            j0.Z_2 keyboardOptions = new j0.Z_2(2, 115);
            composer.U(-806845873);
            boolean changedSubmit = composer.h(manager) | composer.f(navigate);
            Object submitSlot = composer.K();
            if (changedSubmit || submitSlot == emptyMarker) {
                submitSlot = new PageActionHandler(manager, navigate, query, 3);
                composer.d0(submitSlot);
            }
            W2.c_2 onSubmit = (W2.c_2) submitSlot;
            composer.s();
            j0.Y_2 keyboardActions = new j0.Y_2(onSubmit, null, 61);
            composer.U(-806857165);
            // onValueChange is also created only once. It captures the queryState object, and
            // because that is a final field the captured object does not change for this instance.
            Object changeSlot = composer.K();
            if (changeSlot == emptyMarker) {
                changeSlot = new StateSetterAction(query, 5);
                composer.d0(changeSlot);
            }
            W2.c_2 onValueChange = (W2.c_2) changeSlot;
            composer.s();
            j0.l_2.b(textValue, onValueChange, textFieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                    A0.h_2.b(-191743069, new ScreenContentLambda((material.ColorScheme) colorScheme, (runtime.MutableState) query), composer), composer, 102236208);
            composer.U(-806839612);
            // The clear button exists only while the field text is non-empty: for "a" it is shown,
            // and for "" the block is skipped while the U(-806839612) group is still opened and
            // closed.
            if (BrowserComposables.getQueryValue(query).b().length() > 0) {
                composer.U(-806838253);
                Object clearSlot = composer.K();
                if (clearSlot == emptyMarker) {
                    clearSlot = new StateUpdateAction(query, 2);
                    composer.d0(clearSlot);
                }
                W2.a_2 onClear = (W2.a_2) clearSlot;
                composer.s();
                p0.l0_2.d(onClear, androidx.compose.foundation.layout.c_2.i(baseModifier, 36), false, null, null, ButtonStyles.titleStyle, composer, 196662,
                        28);
            }
            composer.s();
            composer.U(-806834486);
            // Rebuilt when navigate or manager changes, because the action is created with both.
            boolean changedAction = composer.f(navigate) | composer.h(manager);
            Object actionSlot = composer.K();
            if (changedAction || actionSlot == emptyMarker) {
                actionSlot = new app.regex.BrowserAction(13, navigate, manager);
                composer.d0(actionSlot);
            }
            W2.a_2 onAction = (W2.a_2) actionSlot;
            composer.s();
            p0.l0_2.d(onAction, androidx.compose.foundation.layout.c_2.i(baseModifier, 40), false, null, null, ButtonStyles.captionStyle, composer, 196656, 28);
            composer.r();
            // onNavigate is passed directly as the first argument of p0.l0_2.f for the last
            // button, in addition to being captured by the handlers above.
            p0.l0_2.f(navigate, null, false, null, null, androidx.compose.foundation.layout.a_2.a(2, 10), ButtonStyles.bodyStyle, composer,
                    817889280, 382);
            composer.r();
            composer.r();
        }
        // K2.o_2.a is returned whether the body was skipped through composer.P() or emitted in
        // full.
        return K2.o_2.a;
    }
}
