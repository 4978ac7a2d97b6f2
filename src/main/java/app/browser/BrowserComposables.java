/*
 * Builds the browser's Compose screens from a TabManager: the search sheet, the search field's
 * leading icon, suggestion rows, the overflow menu grid, the tab grid screen and the address bar.
 * Each composable follows the same shape. It combines the caller's changed bits with composer
 * checks on its own arguments, may skip its body when the masked bits say nothing changed, and
 * otherwise builds its layout. At the end it stores on scope.d an object holding the same
 * arguments it received. State is shared by handing the same holder objects to several consumers:
 * BrowserSheet's query, suggestion, recent-search and focus holders go both to its effect objects
 * and to SearchPage. setQueryText and getQueryValue read and write the s1.w_2 value kept in such a
 * query holder.
 */
package app.browser;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.history.SearchIcon;
import app.history.UrlUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import p0.c2_2;
import p0.s2_2;

public abstract class BrowserComposables {
    public static final W.v_2 greenColor = new W.v_2(0.2F, 0.8F, 0.2F);

    /**
     * Builds the search sheet from four state holders and one J0.p_2 instance, three effect
     * objects and a SearchPage body filled with the sheet's colors. Whenever the body runs, the
     * holders are passed into SearchPage together with browser and onClose. This lets the page and
     * the effects work on the same objects.
     */
    public static final void BrowserSheet(TabManager browser, W2.a_2 onClose, s0.p_2 composer, int changed) {
        composer.V(-967232797);
        // 18 is 0x12, so skipping needs bit 0x2 set, bit 0x10 set and bit 0x1 clear, and
        // composer.B() must also return true. An unchanged browser contributes the 2. In this
        // method the 0x10 bit can only come from the caller's changed value, so a caller passing 0
        // never skips.
        if ((((composer.h(browser) ? 4 : 2) | changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // colors comes from p0.L_2.a; colors.p paints the sheet background, and the same
            // object is handed to SearchPage.
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            composer.U(-458630503);
            // Each holder below follows one pattern: the value from composer.K() is compared with
            // the marker s0.l_2.a, and only on a match is a new holder built with policy s0.P_2.P
            // and passed to composer.d0. Otherwise the fetched object is cast and used as is.
            Object rememberedQuery = composer.K();
            s0.P_2 empty = s0.l_2.a;
            s0.P_2 policy = s0.P_2.P;
            if (rememberedQuery == empty) {
                // The query starts as an s1.w_2 with empty text. setQueryText later writes values
                // of the same type into this holder, and getQueryValue casts back to it.
                rememberedQuery = s0.d_2.K(new s1.w_2("", 0L, 6), policy);
                composer.d0(rememberedQuery);
            }
            s0.V_2 query = (s0.V_2) rememberedQuery;
            composer.p(false);
            composer.U(-458628316);
            Object rememberedSuggestions = composer.K();
            // The single list L2.x.K is the starting value of both the suggestions holder and the
            // recentItems holder.
            java.util.List emptyList = L2.x.K;
            if (rememberedSuggestions == empty) {
                rememberedSuggestions = s0.d_2.K(emptyList, policy);
                composer.d0(rememberedSuggestions);
            }
            s0.V_2 suggestions = (s0.V_2) rememberedSuggestions;
            composer.p(false);
            composer.U(-458625947);
            Object rememberedEngine = composer.K();
            if (rememberedEngine == empty) {
                // The recent searches are read from browser.prefs only when this holder is first
                // built. Later searches do not update it.
                rememberedEngine = s0.d_2.K(browser.prefs.loadRecentSearches(), policy);
                composer.d0(rememberedEngine);
            }
            s0.V_2 selectedEngine = (s0.V_2) rememberedEngine;
            composer.p(false);
            composer.U(-458623580);
            Object rememberedRecent = composer.K();
            if (rememberedRecent == empty) {
                rememberedRecent = s0.d_2.K(emptyList, policy);
                composer.d0(rememberedRecent);
            }
            s0.V_2 recentItems = (s0.V_2) rememberedRecent;
            composer.p(false);
            composer.U(-458621241);
            Object rememberedFocus = composer.K();
            if (rememberedFocus == empty) {
                // The same focusRequester instance is given to both ClipboardPasteCoroutine and
                // SearchPage, so the effect and the page refer to one object.
                rememberedFocus = new J0.p_2();
                composer.d0(rememberedFocus);
            }
            J0.p_2 focusRequester = (J0.p_2) rememberedFocus;
            composer.p(false);
            e1.P0_2 keyboard = (e1.P0_2) composer.k(e1.l0_2.n);
            kotlin.Unit unit = K2.o_2.a;
            composer.U(-458611140);
            // The non-short-circuit | makes both composer.h(browser) and composer.f(keyboard) run
            // on every pass. With || the keyboard check would be skipped whenever browser had
            // changed. The same operator is used for the other multi-key checks in this file.
            boolean effectKeysChanged = composer.h(browser) | composer.f(keyboard);
            Object rememberedEffect = composer.K();
            if (effectKeysChanged || rememberedEffect == empty) {
                // The effect object captures browser, focusRequester, keyboard and the recentItems
                // holder. It is rebuilt only when browser or keyboard is reported changed, or when
                // nothing was stored yet.
                ClipboardPasteCoroutine focusEffect = new ClipboardPasteCoroutine(browser, focusRequester, keyboard, recentItems, null);
                composer.d0(focusEffect);
                rememberedEffect = focusEffect;
            }
            kotlin.jvm.functions.Function2 focusEffectBlock = (kotlin.jvm.functions.Function2) rememberedEffect;
            composer.p(false);
            // The effect block goes to s0.d_2.f together with the constant unit as its second
            // argument.
            s0.d_2.f(focusEffectBlock, unit, composer);
            // The current text is read from the query holder as value.a.a. It is read here, before
            // the handler below, because it is also the first argument to s0.d_2.c.
            String queryText = ((s1.w_2) query.getValue()).a.a;
            composer.U(-458602582);
            boolean browserChanged = composer.h(browser);
            Object rememberedQueryEffect = composer.K();
            if (browserChanged || rememberedQueryEffect == empty) {
                // The handler gets the browser, the query holder and the suggestions holder, plus
                // the flag 2. It is rebuilt only when browser changes, while the text passed
                // alongside it changes with every edit.
                rememberedQueryEffect = new PageActionHandler(browser, query, suggestions, 2);
                composer.d0(rememberedQueryEffect);
            }
            kotlin.jvm.functions.Function1 queryEffect = (kotlin.jvm.functions.Function1) rememberedQueryEffect;
            composer.p(false);
            s0.d_2.c(queryText, queryEffect, composer);
            composer.U(-458598806);
            boolean keyboardChanged = composer.f(keyboard);
            Object rememberedKeyboardEffect = composer.K();
            if (keyboardChanged || rememberedKeyboardEffect == empty) {
                // This object wraps only the keyboard, with flag 5. It is rebuilt when keyboard is
                // reported changed, and it is paired with the constant unit in s0.d_2.c.
                rememberedKeyboardEffect = new L2.a_2(5, keyboard);
                composer.d0(rememberedKeyboardEffect);
            }
            W2.c_2 keyboardEffect = (W2.c_2) rememberedKeyboardEffect;
            composer.p(false);
            s0.d_2.c(unit, keyboardEffect, composer);
            // The sheet body is SearchPage, holding colors, browser, the query holder,
            // selectedEngine, onClose, recentItems, suggestions and focusRequester. colors.p is
            // the surface color given to c2_2.a.
            c2_2.a(androidx.compose.foundation.layout.c_2.b, null, colors.p, 0L, 0.0F, 0.0F,
                    A0.h_2.b(-318866498, new SearchPage(colors, browser, query, selectedEngine, onClose, recentItems,
                            suggestions, focusRequester), composer), composer, 12582918, 122);
        }
        // When composer.t() returns a scope, it gets a SwitchAction holding changed, browser and
        // onClose. No object is stored when t() returns null.
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            // Flag 1 with browser and onClose lets the same SwitchAction type also serve MenuEntry,
            // which uses flag 0.
            scope.d = new SwitchAction(changed, 1, browser, onClose);
        }
    }

    /**
     * A non-null search text is saved among the recent searches before load is called; null saves
     * nothing.
     */
    public static final void submitQuery(TabManager browser, W2.a_2 onClose, String query, String engine) {
        if (engine != null) {
            browser.prefs.saveSearch(engine);
        }
        // load runs with false as its second argument. onClose.a() comes last, so the sheet is
        // closed only after both the save and load return; if either throws, onClose is not
        // called.
        browser.load(query, false);
        onClose.a();
    }

    /**
     * Draws the leading icon for the search field. A link icon is shown when UrlUtils.guessUrl
     * accepts input. Otherwise the icon comes from the engine matched to the template's host, and
     * for unknown hosts the engine's initial letter is drawn in a box.
     */
    public static final void SearchEngineLabel(String template, String input, s0.p_2 composer, int changed) {
        composer.V(1106002509);
        // template adds 4 when composer.f reports it changed and 2 when not; input adds 32 or 16.
        // With both unchanged and changed at 0, dirty is 2|16 = 18. That matches the skip test
        // below exactly, so the body is skipped when composer.B() also returns true.
        int dirty = (composer.f(template) ? 4 : 2) | changed | (composer.f(input) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            composer.U(-775412074);
            // The URL test looks only at input. When guessUrl returns non-null, the template and
            // engine lookup below never run on that pass.
            String url = UrlUtils.guessUrl(input);
            E0.m_2 base = E0.m_2.a;
            if (url != null) {
                // The content description "网址" and colors.a as tint go to p0.d0_2.a, with 18
                // passed to c_2.i for the icon.
                p0.d0_2.a(D.k_2.R(2131099778, 0, composer), "网址", androidx.compose.foundation.layout.c_2.i(base, 18),
                        colors.a, composer, 432, 0);
                composer.p(false);
                s0.j0_2 scope = composer.t();
                if (scope != null) {
                    // This early exit stores a ShareAction with flag 0, while the normal exit at
                    // the end stores flag 1. Both hold the same changed, template and input.
                    scope.d = new ShareAction(changed, 0, template, input);
                    return;
                }
                return;
            }
            composer.p(false);
            composer.U(-775407694);
            // The result is true only when template's own bits within 0xe equal 4, the value
            // composer.f(template) adds on a change. The engine is therefore recomputed when
            // template changes but not when only input changes.
            boolean templateChanged = (dirty & 0xe) == 4;
            Object rememberedEngine = composer.K();
            s0.P_2 empty = s0.l_2.a;
            if (templateChanged || rememberedEngine == empty) {
                String templateBase = f3.m_2.L0(template, '?');
                Object fallback = "";
                Object hostResult;
                // new URI throws URISyntaxException for malformed text. The catch takes any
                // Throwable and passes it to a.a_2.C. A result that is a K2.j_2 is then replaced
                // by the empty fallback, so parse failures end up as an empty host.
                try {
                    // getHost returns null for URIs without an authority part, such as
                    // "about:blank" or a bare relative path. The null is turned into "" before
                    // f3.m_2.D0 is called.
                    String parsedHost = new URI(templateBase).getHost();
                    hostResult = f3.m_2.D0(parsedHost == null ? "" : parsedHost, "www.");
                } catch (Throwable error) {
                    hostResult = a.a_2.C(error);
                }
                String hostName = (String) (!(hostResult instanceof K2.j_2) ? hostResult : fallback);
                // Locale.ROOT keeps the lowercasing independent of the device language. For
                // example, under a Turkish locale "I" would otherwise lower to a dotless i and
                // break the comparisons below.
                Locale locale = Locale.ROOT;
                String lowerHost = hostName.toLowerCase(locale);
                // Hosts are tested in a fixed order: Bing, Baidu, DuckDuckGo, then the Google
                // pattern, then the custom fallback. Each named engine accepts either the exact
                // host or the dotted form passed to f3.t_2.i0.
                if (!lowerHost.equals("bing.com") && !f3.t_2.i0(lowerHost, ".bing.com")) {
                    if (!lowerHost.equals("baidu.com") && !f3.t_2.i0(lowerHost, ".baidu.com")) {
                        if (!lowerHost.equals("duckduckgo.com") && !f3.t_2.i0(lowerHost, ".duckduckgo.com")) {
                            // The pattern accepts "google" followed by "com", any two letters,
                            // "com." plus two letters, or "co." plus two letters, at the end of
                            // the host and at its start or after a dot. So "google.de",
                            // "news.google.co.uk" and "google.com.br" match, while "notgoogle.com"
                            // does not, because the "g" there follows neither the start nor a dot.
                            Pattern pattern = Pattern.compile("(^|\\.)google\\.(com|[a-z]{2}|com\\.[a-z]{2}|co\\.[a-z]{2})$");
                            if (pattern.matcher(lowerHost).find()) {
                                rememberedEngine = new SearchIcon("google", "Google", "G");
                            } else {
                                // A custom engine is named either "自定义搜索引擎" or the host itself,
                                // depending on f3.m_2.B0 of the host. Its letter is the uppercased
                                // result of f3.m_2.M0(host, 1). An empty result falls back to "自".
                                String customName = f3.m_2.B0(lowerHost) ? "自定义搜索引擎" : lowerHost;
                                String upperInitial = f3.m_2.M0(lowerHost, 1).toUpperCase(locale);
                                String customLetter = upperInitial.length() == 0 ? "自" : upperInitial;
                                rememberedEngine = new SearchIcon("custom", customName, customLetter);
                            }
                        } else {
                            rememberedEngine = new SearchIcon("duckduckgo", "DuckDuckGo", "D");
                        }
                    } else {
                        rememberedEngine = new SearchIcon("baidu", "百度", "百");
                    }
                } else {
                    rememberedEngine = new SearchIcon("bing", "Bing", "B");
                }
                composer.d0(rememberedEngine);
            }
            // The value fetched from the composer is always one of the SearchIcon objects built in
            // the block above, so the cast matches.
            SearchIcon searchIcon = (SearchIcon) rememberedEngine;
            composer.p(false);
            String engineId = searchIcon.key;
            Integer iconRes;
            // Every SearchIcon built above has a literal key, so the string switch never receives
            // null. The four named keys map to fixed icon numbers, while "custom" falls to default
            // and selects the letter drawing below.
            switch (engineId) {
                case "google":
                    iconRes = 2131099775;
                    break;
                case "bing":
                    iconRes = 2131099773;
                    break;
                case "baidu":
                    iconRes = 2131099772;
                    break;
                case "duckduckgo":
                    iconRes = 2131099774;
                    break;
                default:
                    iconRes = null;
                    break;
            }
            if (iconRes != null) {
                composer.U(-775399029);
                // The content description is "搜索引擎：" followed by the engine's display name, e.g.
                // "搜索引擎：Bing".
                p0.d0_2.a(D.k_2.R(iconRes, 0, composer), "搜索引擎：".concat(searchIcon.name),
                        androidx.compose.foundation.layout.c_2.i(base, 18), colors.a, composer, 384, 0);
                composer.p(false);
            } else {
                // Engines without a bundled icon show their initial letter instead.
                composer.U(-775396055);
                E0.p_2 iconModifier = androidx.compose.foundation.layout.c_2.i(base, 18);
                composer.U(-775395099);
                // The semantics object wraps the SearchIcon with flag 6. It is rebuilt when
                // composer.f(searchIcon) reports a change, so a new custom host yields a fresh
                // object.
                boolean engineChanged = composer.f(searchIcon);
                Object rememberedSemantics = composer.K();
                if (engineChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new L2.a_2(6, searchIcon);
                    composer.d0(rememberedSemantics);
                }
                W2.c_2 semantics = (W2.c_2) rememberedSemantics;
                composer.p(false);
                // k1.j_2.a combines the 18 value from c_2.i with the semantics object, and the
                // result is the modifier of the box that holds the letter.
                E0.p_2 boxModifier = k1.j_2.a(iconModifier, false, semantics);
                b1.F_2 boxPolicy = c0.o_2.e(E0.b_2.O, false);
                // The nested box is built with this hash, the locals from composer.m() and the
                // modifier from E0.a_2.c. The same sequence, ending with the hash comparison and a
                // final s0.d_2.R call, repeats for every nested container in this file.
                int boxHash = composer.P;
                s0.f0_2 boxLocals = composer.m();
                E0.p_2 boxMaterialized = E0.a_2.c(boxModifier, composer);
                d1.n_2 nodeFactory = d1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(d1.i_2.e, boxPolicy, composer);
                s0.d_2.R(d1.i_2.d, boxLocals, composer);
                d1.h_2 setKeyHash = d1.i_2.f;
                if (composer.O || !X2.i_2.a(composer.K(), boxHash)) {
                    A.m_2.p(boxHash, composer, boxHash, setKeyHash);
                }
                s0.d_2.R(d1.i_2.c, boxMaterialized, composer);
                // The letter is drawn at 16 with colors.a, the same tint the bundled engine icons
                // use.
                long fontSize = a.a_2.J(16);
                long tint = colors.a;
                s2_2.b(searchIcon.letter, null, tint, fontSize, null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3072,
                        3072, 122866);
                composer.p(true);
                composer.p(false);
            }
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ShareAction(changed, 1, template, input);
        }
    }

    /**
     * Draws one suggestion row: an icon in a tinted circle, the title with the query bolded, a
     * subtitle, and a trailing slot. When bit 0x10 of defaults is set, trailing is treated as
     * absent. The row then shows a button built from DialogContent with flag 2 and the row, and
     * that button calls onAction.
     */
    public static final void SuggestionItem(AddressRow row, String query, W2.a_2 onClick, W2.a_2 onAction,
            A0.c_2 trailing, s0.p_2 composer, int changed, int defaults) {
        composer.V(-1344748488);
        int rowDirty = (composer.f(row) ? 4 : 2) | changed;
        // The query bits come from composer.f(query) only when the caller's (changed & 0x30) is 0.
        // Otherwise the caller's bits for query stand. onClick and onAction add 256/128 and
        // 2048/1024 from composer.h.
        int dirty = ((changed & 0x30) == 0 ? rowDirty | (composer.f(query) ? 32 : 16) : rowDirty)
                | (composer.h(onClick) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024);
        int trailingDefault = defaults & 0x10;
        A0.c_2 trailingContent;
        if (trailingDefault != 0) {
            // Marking trailing with 0x6000 when it is defaulted sets the 0x2000 bit that the skip
            // test needs, so a defaulted trailing never blocks skipping.
            dirty |= 0x6000;
            trailingContent = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailingContent = trailing;
            dirty |= composer.h(trailing) ? 16384 : 8192;
        } else {
            trailingContent = trailing;
        }
        // 9362 is 0x2492, the sum 2 + 16 + 128 + 1024 + 8192: the unchanged bit of row, query,
        // onClick, onAction and trailing. Together with bit 0x1 being clear, the body is skipped
        // only when all five inputs are unchanged and composer.B() returns true.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            // A defaulted trailing is forced to null even if the caller passed a value. That null
            // is what selects the onAction button further down.
            trailingContent = trailingDefault != 0 ? null : trailingContent;
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            String rowText = row.title;
            composer.U(-1365688851);
            // The bolded title is rebuilt when the title string changes or when the query bits
            // within 0x70 equal 32, the change value of query. A change elsewhere in row, such as
            // its subtitle, does not rebuild it.
            boolean keysChanged = composer.f(rowText) | (dirty & 0x70) == 32;
            Object rememberedText = composer.K();
            if (keysChanged || rememberedText == s0.l_2.a) {
                // Bold the first case-insensitive match of the query.
                m1.c_2 builder = new m1.c_2();
                // A blank query takes the -1 path, so the title is appended unstyled and nothing
                // is bolded.
                boolean blankQuery = f3.m_2.B0(query);
                String title = row.title;
                int matchIndex;
                if (blankQuery) {
                    matchIndex = -1;
                } else {
                    matchIndex = f3.m_2.y0(2, title, query, true);
                }
                StringBuilder text = builder.a_3;
                if (matchIndex < 0) {
                    text.append(title);
                } else {
                    // Worked case: title "Kotlin docs", query "lin", match index 3. The prefix
                    // "Kot" is appended first, so the bold range opens at text length 3, covers
                    // "lin" up to index 6, and " docs" is appended after the range is closed.
                    String prefix = title.substring(0, matchIndex);
                    text.append(prefix);
                    m1.B_2 boldStyle = new m1.B_2(0L, 0L, r1.k_2.O, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65531);
                    m1.b_2 styleRange = new m1.b_2(boldStyle, text.length(), 0, 12);
                    // The style range is pushed on builder.e and also added to builder.b. Its
                    // index on builder.e, size minus 1, is what builder.c receives to close it.
                    ArrayList styleStack = builder.e;
                    styleStack.add(styleRange);
                    builder.b.add(styleRange);
                    int styleIndex = styleStack.size() - 1;
                    StringBuilder appended;
                    // If substring throws StringIndexOutOfBoundsException, the finally still calls
                    // builder.c(styleIndex), so the range pushed above does not stay open on
                    // builder.e.
                    try {
                        String match = title.substring(matchIndex, query.length() + matchIndex);
                        appended = text.append(match);
                    } finally {
                        builder.c(styleIndex);
                    }
                    // StringBuilder.append returns the same builder, so appended is text. The
                    // suffix therefore lands after the closed bold range and stays unstyled.
                    String suffix = title.substring(query.length() + matchIndex);
                    appended.append(suffix);
                }
                // builder.d() produces the m1.f_2 passed to s2_2.c as the title, and this value is
                // what the composer stores for the next pass.
                rememberedText = builder.d();
                composer.d0(rememberedText);
            }
            m1.f_2 annotatedTitle = (m1.f_2) rememberedText;
            composer.p(false);
            E0.m_2 base = E0.m_2.a;
            // The whole row runs onClick through androidx.compose.foundation.a_2.d, with 1.0F and
            // 56 passed to the c_2 helpers before it.
            E0.p_2 clickableRow = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 56), false, null, onClick, 7);
            // startPadding also serves as the 20 passed to c_2.i for the row icon, and endPadding
            // as the 12 of the spacer after the icon circle. Changing either padding changes those
            // sizes too.
            float startPadding = 20;
            float endPadding = 12;
            E0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(clickableRow, startPadding, 0.0F, endPadding,
                    0.0F, 10);
            E0.g_2 centerVertically = E0.b_2.U;
            c0.Q_2 rowPolicy = c0.P_2.a(c0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            s0.f0_2 rowLocals = composer.m();
            E0.p_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, rowPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, rowLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), rowHash)) {
                A.m_2.p(rowHash, composer, rowHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, rowMaterialized, composer);
            // The icon circle gets 36 through c_2.i, with colors.r and i0.e_2.a passed to
            // androidx.compose.foundation.a_2.a.
            E0.p_2 iconBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(base, 36),
                    colors.r, i0.e_2.a);
            b1.F_2 iconPolicy = c0.o_2.e(E0.b_2.O, false);
            int iconHash = composer.P;
            s0.f0_2 iconLocals = composer.m();
            E0.p_2 iconMaterialized = E0.a_2.c(iconBackground, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, iconPolicy, composer);
            s0.d_2.R(setLocals, iconLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), iconHash)) {
                A.m_2.p(iconHash, composer, iconHash, setKeyHash);
            }
            s0.d_2.R(setModifier, iconMaterialized, composer);
            // row.icon is the number handed to D.k_2.R, and colors.s tints it.
            p0.d0_2.a(D.k_2.R(row.icon, 0, composer), null,
                    androidx.compose.foundation.layout.c_2.i(base, startPadding), colors.s, composer, 432, 0);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.m(endPadding), composer);
            E0.p_2 textModifier = c0.S_2.a();
            c0.v_2 textPolicy = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0);
            int textHash = composer.P;
            s0.f0_2 textLocals = composer.m();
            E0.p_2 textMaterialized = E0.a_2.c(textModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, textPolicy, composer);
            s0.d_2.R(setLocals, textLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), textHash)) {
                A.m_2.p(textHash, composer, textHash, setKeyHash);
            }
            s0.d_2.R(setModifier, textMaterialized, composer);
            // The title is the bolded m1.f_2 at size 15. The subtitle below uses size 12 and
            // colors.s, and both pass 2 in the same argument position.
            s2_2.c(annotatedTitle, null, 0L, a.a_2.J(15), 0L, 0L, 2, false, 1, 0, null, null, null, composer, 3072);
            long detailSize = a.a_2.J(12);
            s2_2.b(row.subtitle, null, colors.s, detailSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072,
                    3120, 120818);
            composer.p(true);
            if (trailingContent != null) {
                composer.U(1843760429);
                // Shifting dirty right by 12 and masking with 0xe moves trailing's bits down to
                // the first argument slot. For example, dirty holding 0x4000 gives 4 and 0x2000
                // gives 2.
                trailingContent.j(composer, dirty >> 12 & 0xe);
            } else {
                composer.U(1843761044);
                // dirty >> 9 & 0xe moves onAction's bits down the same way: 0x800 becomes 4 and
                // 0x400 becomes 2. They are then combined with 0x30030.
                p0.l0_2.d(onAction, androidx.compose.foundation.layout.c_2.i(base, 40), false, null, null,
                        A0.h_2.b(-1650255651, new DialogContent(2, row), composer), composer, dirty >> 9 & 0xe | 0x30030,
                        28);
            }
            composer.p(false);
            composer.p(true);
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            // The stored AddressBarAction holds trailingContent after the default handling, so for
            // a defaulted trailing it carries null, together with the original changed and
            // defaults.
            scope.d = new AddressBarAction(row, query, onClick, onAction, trailingContent, changed, defaults);
        }
    }

    /**
     * One grid cell, 72 high, that shrinks while pressed. Its contents are drawn by
     * MenuItemContent.
     */
    public static final void MenuEntry(GridAction gridAction, E0.p_2 modifier, s0.p_2 composer, int changed) {
        composer.V(1069041293);
        // gridAction adds 4 when changed and 2 when not, and modifier adds 32 or 16. With changed
        // at 0, both unchanged gives 2|16 = 18 and allows the skip.
        if ((((composer.f(gridAction) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            composer.U(-1752911792);
            Object rememberedSource = composer.K();
            s0.P_2 empty = s0.l_2.a;
            if (rememberedSource == empty) {
                // The b0.k_2 object is built once and is used both to read the pressed state for
                // pressScale and, through MenuItemContent, inside the cell.
                rememberedSource = new b0.k_2();
                composer.d0(rememberedSource);
            }
            b0.k_2 interactionSource = (b0.k_2) rememberedSource;
            composer.p(false);
            // The target is 0.94 while the value read from C.e_2.m on the interaction source is
            // true, and 1.0 otherwise. W.h_2.b gets the label "宫格按下" and the W.e_2.l spec built
            // with 100.
            s0.K0_2 pressScale = W.h_2.b(((Boolean) C.e_2.m(interactionSource, composer).getValue()).booleanValue() ? 0.94F
                    : 1.0F, W.e_2.l(100, 0, null, 6), "宫格按下", composer, 3120, 20);
            r1.d_2 fontResolver = (r1.d_2) composer.k(e1.l0_2.i);
            s0.L0_2 densityLocal = e1.l0_2.f;
            y1.b_2 density = (y1.b_2) composer.k(densityLocal);
            y1.k_2 layoutDirection = (y1.k_2) composer.k(e1.l0_2.l);
            // The text measurer is rebuilt when the font resolver, density or layout direction is
            // reported changed, or when composer.d(8) reports true, and it is kept otherwise.
            boolean measurerChanged = composer.f(fontResolver) | composer.f(density) | composer.f(layoutDirection)
                    | composer.d(8);
            Object rememberedMeasurer = composer.K();
            if (measurerChanged || rememberedMeasurer == empty) {
                rememberedMeasurer = new m1.H_2(fontResolver, density, layoutDirection);
                composer.d0(rememberedMeasurer);
            }
            m1.H_2 textMeasurer = (m1.H_2) rememberedMeasurer;
            // The density is read again from the same local. pxPerSp is the product of
            // currentDensity.t() and currentDensity.c(), computed on every pass rather than
            // stored.
            y1.b_2 currentDensity = (y1.b_2) composer.k(densityLocal);
            float densityValue = currentDensity.c();
            float pxPerSp = currentDensity.t() * densityValue;
            // c_2.d gets the caller's modifier and 72. MenuItemContent receives the density,
            // measurer, action, pxPerSp, the same interaction source and the animated scale, so
            // one source drives both the press reading above and the cell content.
            c0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 72), null,
                    A0.h_2.b(1338124023, new MenuItemContent(currentDensity, textMeasurer, gridAction, pxPerSp,
                            interactionSource, pressScale, colors), composer), composer, 3072);
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchAction(changed, 0, gridAction, modifier);
        }
    }

    /**
     * Builds the overflow menu for the current tab. It has an optional page header, a grid of
     * GridAction cells five per row, a divider, and a footer with the sync status and a settings
     * button. Which cells appear depends on whether the current tab's URL is internal.
     */
    public static final void MenuPanel(TabManager browser, s0.p_2 composer, int changed) {
        composer.V(284444246);
        // With changed at 0 and an unchanged browser, the masked value is 2, so the body is
        // skipped only when composer.B() also returns true.
        if (((changed | (composer.h(browser) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            // The tab is read once and used for the header, the forward state, the bookmark icon,
            // the desktop flag and the open-in-app action. A tab switch therefore shows up only
            // when this method runs again.
            TabState tab = browser.currentTab();
            composer.U(824137379);
            boolean isHome = tab.isInternalUrl();
            E0.f_2 start = E0.b_2.W;
            E0.g_2 centerVertically = E0.b_2.U;
            s0.P_2 empty = s0.l_2.a;
            E0.m_2 base = E0.m_2.a;
            // Only tabs whose URL is not internal get the header, made of the favicon at 32, the
            // title, the host, a page-info button and a divider.
            if (!isHome) {
                E0.p_2 headerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                        64);
                c0.Q_2 headerPolicy = c0.P_2.a(c0.j_2.a, centerVertically, composer, 48);
                int headerHash = composer.P;
                s0.f0_2 headerLocals = composer.m();
                E0.p_2 headerMaterialized = E0.a_2.c(headerModifier, composer);
                d1.n_2 headerFactory = d1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(headerFactory);
                } else {
                    composer.g0();
                }
                d1.h_2 setMeasurePolicy = d1.i_2.e;
                s0.d_2.R(setMeasurePolicy, headerPolicy, composer);
                d1.h_2 setLocals = d1.i_2.d;
                s0.d_2.R(setLocals, headerLocals, composer);
                d1.h_2 setKeyHash = d1.i_2.f;
                if (composer.O || !X2.i_2.a(composer.K(), headerHash)) {
                    A.m_2.p(headerHash, composer, headerHash, setKeyHash);
                }
                d1.h_2 setModifier = d1.i_2.c;
                s0.d_2.R(setModifier, headerMaterialized, composer);
                ShareComposables.renderFavicon(tab, 32, composer, 48);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.m(12), composer);
                E0.p_2 textModifier = c0.S_2.a();
                c0.v_2 textPolicy = c0.t_2.a(c0.j_2.c, start, composer, 0);
                int textHash = composer.P;
                s0.f0_2 textLocals = composer.m();
                E0.p_2 textMaterialized = E0.a_2.c(textModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(headerFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(setMeasurePolicy, textPolicy, composer);
                s0.d_2.R(setLocals, textLocals, composer);
                if (composer.O || !X2.i_2.a(composer.K(), textHash)) {
                    A.m_2.p(textHash, composer, textHash, setKeyHash);
                }
                s0.d_2.R(setModifier, textMaterialized, composer);
                s2_2.b(tab.getTitle(), null, 0L, a.a_2.J(15), null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072,
                        3120, 120822);
                String url = tab.getUrl();
                Object fallback = "";
                Object hostResult;
                try {
                    String parsedHost = new URI(url).getHost();
                    hostResult = f3.m_2.D0(parsedHost == null ? "" : parsedHost, "www.");
                } catch (Throwable error) {
                    hostResult = a.a_2.C(error);
                }
                String host = (String) (!(hostResult instanceof K2.j_2) ? hostResult : fallback);
                long smallSize = a.a_2.J(12);
                s2_2.b(host, null, colors.s, smallSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                        120818);
                composer.p(true);
                composer.U(-1054185147);
                boolean infoChanged = composer.h(browser);
                Object rememberedInfo = composer.K();
                if (infoChanged || rememberedInfo == empty) {
                    // Each BrowserActionLambda2 carries browser plus a flag, here 21, and is
                    // rebuilt only when composer.h(browser) reports a change.
                    rememberedInfo = new BrowserActionLambda2(browser, 21);
                    composer.d0(rememberedInfo);
                }
                W2.a_2 onPageInfo = (W2.a_2) rememberedInfo;
                composer.p(false);
                ShareComposables.renderToolButton(2131099795, 48, onPageInfo, "网页信息", composer, false);
                composer.p(true);
                p0.l0_2.c(null, 0.0F, colors.B, composer, 0, 3);
            }
            composer.p(false);
            composer.U(824155167);
            // Cells are added in display order: forward, the four page-only cells, new tab,
            // history, downloads, extensions, scan, then the five page-only cells of the second
            // block.
            M2.b_2 items = new M2.b_2(10);
            // Forward is passed as false on internal pages even when canGoForward holds true. On
            // other pages it follows the tab's canGoForward value.
            boolean canGoForward = (Boolean) tab.canGoForward.getValue() && !tab.isInternalUrl();
            composer.U(-1054178895);
            boolean forwardChanged = composer.h(browser);
            Object rememberedForward = composer.K();
            if (forwardChanged || rememberedForward == empty) {
                rememberedForward = new BrowserActionLambda2(browser, 24);
                composer.d0(rememberedForward);
            }
            W2.a_2 onForward = (W2.a_2) rememberedForward;
            composer.p(false);
            items.add(new GridAction(2131099777, "前进", null, canGoForward, false, false, onForward, 52));
            composer.U(824158556);
            // This block adds bookmark, share, send-to-device and read-later only for non-internal
            // pages.
            if (!tab.isInternalUrl()) {
                s0.c0_2 bookmarked = browser.found;
                // browser.found selects between the two bookmark icon numbers and also supplies
                // the sixth GridAction argument. Both reads take the state's value at the same
                // pass.
                int bookmarkIcon = ((Boolean) bookmarked.getValue()).booleanValue() ? 2131099799 : 2131099798;
                boolean isBookmarked = (Boolean) bookmarked.getValue();
                composer.U(-1054172384);
                boolean bookmarkChanged = composer.h(browser);
                Object rememberedBookmark = composer.K();
                if (bookmarkChanged || rememberedBookmark == empty) {
                    // Each J0.e_2 names its target object, class, method name and JVM descriptor.
                    // "()V" is the descriptor of a method with no arguments and no return value.
                    J0.e_2 reference = new J0.e_2(0, browser, TabManager.class, "openBookmark", "openBookmark()V", 0, 15);
                    composer.d0(reference);
                    rememberedBookmark = reference;
                }
                X2.g_2 bookmarkFunction = (X2.g_2) rememberedBookmark;
                composer.p(false);
                W2.a_2 onBookmark = (W2.a_2) bookmarkFunction;
                items.add(new GridAction(bookmarkIcon, "收藏", null, false, false, isBookmarked, onBookmark, 28));
                composer.U(-1054169956);
                boolean shareChanged = composer.h(browser);
                Object rememberedShare = composer.K();
                if (shareChanged || rememberedShare == empty) {
                    rememberedShare = new BrowserActionLambda2(browser, 25);
                    composer.d0(rememberedShare);
                }
                W2.a_2 onShare = (W2.a_2) rememberedShare;
                composer.p(false);
                items.add(new GridAction(2131099794, "分享", null, false, false, false, onShare, 60));
                composer.U(-1054166653);
                boolean sendChanged = composer.h(browser);
                Object rememberedSend = composer.K();
                if (sendChanged || rememberedSend == empty) {
                    J0.e_2 reference = new J0.e_2(0, browser, TabManager.class, "openSendDevices", "openSendDevices()V", 0,
                            16);
                    composer.d0(reference);
                    rememberedSend = reference;
                }
                X2.g_2 sendFunction = (X2.g_2) rememberedSend;
                composer.p(false);
                W2.a_2 onSend = (W2.a_2) sendFunction;
                items.add(new GridAction(2131099792, "发送到设备", null, true, false, false, onSend, 52));
                composer.U(-1054163708);
                // Read-later, downloads, scan and pin-to-desktop bind to browser.themeHelper and
                // are keyed on that object, not on browser. A new themeHelper instance rebuilds
                // them even when browser is the same.
                BrowserViewModel readLaterModel = browser.themeHelper;
                boolean readLaterChanged = composer.h(readLaterModel);
                Object rememberedReadLater = composer.K();
                if (readLaterChanged || rememberedReadLater == empty) {
                    J0.e_2 reference = new J0.e_2(0, readLaterModel, BrowserViewModel.class, "readLater", "readLater()V",
                            0, 17);
                    composer.d0(reference);
                    rememberedReadLater = reference;
                }
                X2.g_2 readLaterFunction = (X2.g_2) rememberedReadLater;
                composer.p(false);
                W2.a_2 onReadLater = (W2.a_2) readLaterFunction;
                items.add(new GridAction(2131099755, "稍后阅读", null, false, false, false, onReadLater, 60));
            }
            composer.p(false);
            composer.U(-1054160912);
            boolean newTabChanged = composer.h(browser);
            Object rememberedNewTab = composer.K();
            if (newTabChanged || rememberedNewTab == empty) {
                rememberedNewTab = new BrowserActionLambda2(browser, 26);
                composer.d0(rememberedNewTab);
            }
            W2.a_2 onNewTab = (W2.a_2) rememberedNewTab;
            composer.p(false);
            items.add(new GridAction(2131099787, "新标签页", null, false, false, false, onNewTab, 60));
            composer.U(-1054158007);
            boolean historyChanged = composer.h(browser);
            Object rememberedHistory = composer.K();
            if (historyChanged || rememberedHistory == empty) {
                rememberedHistory = new BrowserActionLambda2(browser, 14);
                composer.d0(rememberedHistory);
            }
            W2.a_2 onHistory = (W2.a_2) rememberedHistory;
            composer.p(false);
            items.add(new GridAction(2131099779, "历史记录", null, false, false, false, onHistory, 60));
            composer.U(-1054155128);
            BrowserViewModel downloadsModel = browser.themeHelper;
            boolean downloadsChanged = composer.h(downloadsModel);
            Object rememberedDownloads = composer.K();
            if (downloadsChanged || rememberedDownloads == empty) {
                J0.e_2 reference = new J0.e_2(0, downloadsModel, BrowserViewModel.class, "openDownloads",
                        "openDownloads()V", 0, 18);
                composer.d0(reference);
                rememberedDownloads = reference;
            }
            X2.g_2 downloadsFunction = (X2.g_2) rememberedDownloads;
            composer.p(false);
            W2.a_2 onDownloads = (W2.a_2) downloadsFunction;
            items.add(new GridAction(2131099770, "下载", null, false, false, false, onDownloads, 60));
            composer.U(-1054152445);
            boolean extensionsChanged = composer.h(browser);
            Object rememberedExtensions = composer.K();
            if (extensionsChanged || rememberedExtensions == empty) {
                rememberedExtensions = new BrowserActionLambda2(browser, 15);
                composer.d0(rememberedExtensions);
            }
            W2.a_2 onExtensions = (W2.a_2) rememberedExtensions;
            composer.p(false);
            items.add(new GridAction(2131099788, "扩展程序", null, false, false, false, onExtensions, 60));
            composer.U(-1054148865);
            BrowserViewModel scanModel = browser.themeHelper;
            boolean scanChanged = composer.h(scanModel);
            Object rememberedScan = composer.K();
            if (scanChanged || rememberedScan == empty) {
                J0.e_2 reference = new J0.e_2(0, scanModel, BrowserViewModel.class, "scan", "scan()V", 0, 13);
                composer.d0(reference);
                rememberedScan = reference;
            }
            X2.g_2 scanFunction = (X2.g_2) rememberedScan;
            composer.p(false);
            W2.a_2 onScan = (W2.a_2) scanFunction;
            items.add(new GridAction(2131099790, "扫一扫", null, false, false, false, onScan, 60));
            composer.U(824188176);
            // The second page-only block adds find-in-page, desktop mode, pin-to-desktop,
            // open-in-other-app and text size.
            if (!tab.isInternalUrl()) {
                composer.U(-1054145587);
                boolean findChanged = composer.h(browser);
                Object rememberedFind = composer.K();
                if (findChanged || rememberedFind == empty) {
                    rememberedFind = new BrowserActionLambda2(browser, 16);
                    composer.d0(rememberedFind);
                }
                W2.a_2 onFindInPage = (W2.a_2) rememberedFind;
                composer.p(false);
                items.add(new GridAction(2131099791, "页面查找", null, false, false, false, onFindInPage, 60));
                // The desktop flag goes in GridAction's fifth argument, the one that is false for
                // every other cell.
                boolean desktopMode = tab.isDesktopMode();
                composer.U(-1054141001);
                boolean desktopChanged = composer.h(browser);
                Object rememberedDesktop = composer.K();
                if (desktopChanged || rememberedDesktop == empty) {
                    rememberedDesktop = new BrowserActionLambda2(browser, 17);
                    composer.d0(rememberedDesktop);
                }
                W2.a_2 onDesktopMode = (W2.a_2) rememberedDesktop;
                composer.p(false);
                items.add(new GridAction(2131099768, "桌面版网站", null, false, desktopMode, false, onDesktopMode, 44));
                composer.U(-1054137370);
                BrowserViewModel pinModel = browser.themeHelper;
                boolean pinChanged = composer.h(pinModel);
                Object rememberedPin = composer.K();
                if (pinChanged || rememberedPin == empty) {
                    J0.e_2 reference = new J0.e_2(0, pinModel, BrowserViewModel.class, "pinShortcut", "pinShortcut()V",
                            0, 14);
                    composer.d0(reference);
                    rememberedPin = reference;
                }
                X2.g_2 pinFunction = (X2.g_2) rememberedPin;
                composer.p(false);
                W2.a_2 onPinShortcut = (W2.a_2) pinFunction;
                items.add(new GridAction(2131099797, "添加到桌面", null, false, false, false, onPinShortcut, 60));
                composer.U(-1054134213);
                // Open-in-app captures the tab object itself, so it is keyed on both browser and
                // tab. A different current tab rebuilds it.
                boolean openInAppChanged = composer.h(browser) | composer.f(tab);
                Object rememberedOpenInApp = composer.K();
                if (openInAppChanged || rememberedOpenInApp == empty) {
                    rememberedOpenInApp = new app.regex.BrowserAction(11, browser, tab);
                    composer.d0(rememberedOpenInApp);
                }
                W2.a_2 onOpenInApp = (W2.a_2) rememberedOpenInApp;
                composer.p(false);
                items.add(new GridAction(2131099776, "其他应用", "在其他应用中打开", false, false, false, onOpenInApp, 56));
                composer.U(-1054130491);
                boolean textSizeChanged = composer.h(browser);
                Object rememberedTextSize = composer.K();
                if (textSizeChanged || rememberedTextSize == empty) {
                    rememberedTextSize = new BrowserActionLambda2(browser, 18);
                    composer.d0(rememberedTextSize);
                }
                W2.a_2 onTextSize = (W2.a_2) rememberedTextSize;
                composer.p(false);
                items.add(new GridAction(2131099801, "文字大小", "网页文字大小", false, false, false, onTextSize, 56));
            }
            composer.p(false);
            // Worked counts: an internal tab yields 6 cells (forward, new tab, history, downloads,
            // extensions, scan), and any other tab yields 15.
            M2.b_2 builtItems = V0.c_2.o(items);
            composer.p(false);
            float verticalPadding = 8;
            // verticalPadding is passed to androidx.compose.foundation.layout.a_2.k for the grid
            // column and is reused as the 8 given to a_2.j for the sync chip.
            E0.p_2 gridModifier = androidx.compose.foundation.layout.a_2.k(base, 0.0F, verticalPadding, 1);
            c0.v_2 gridPolicy = c0.t_2.a(c0.j_2.c, start, composer, 0);
            int gridHash = composer.P;
            s0.f0_2 gridLocals = composer.m();
            E0.p_2 gridMaterialized = E0.a_2.c(gridModifier, composer);
            d1.n_2 gridFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(gridFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(d1.i_2.e, gridPolicy, composer);
            s0.d_2.R(d1.i_2.d, gridLocals, composer);
            d1.h_2 gridKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), gridHash)) {
                A.m_2.p(gridHash, composer, gridHash, gridKeyHash);
            }
            s0.d_2.R(d1.i_2.c, gridMaterialized, composer);
            composer.U(-1054126662);
            // Five cells per row; short rows are padded with empty spacers.
            for (List rowItems : (ArrayList<List>) L2.p_2.i0(builtItems, 5)) {
                E0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                c0.Q_2 rowPolicy = c0.P_2.a(c0.j_2.a, E0.b_2.T, composer, 0);
                int rowHash = composer.P;
                s0.f0_2 rowLocals = composer.m();
                E0.p_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
                d1.n_2 rowFactory = d1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(d1.i_2.e, rowPolicy, composer);
                s0.d_2.R(d1.i_2.d, rowLocals, composer);
                d1.h_2 rowKeyHash = d1.i_2.f;
                if (composer.O || !X2.i_2.a(composer.K(), rowHash)) {
                    A.m_2.p(rowHash, composer, rowHash, rowKeyHash);
                }
                s0.d_2.R(d1.i_2.c, rowMaterialized, composer);
                composer.U(-1700937832);
                Iterator iterator = rowItems.iterator();
                while (iterator.hasNext()) {
                    // Each cell gets its own c0.S_2.a() modifier, and changed is passed as 0, so
                    // each MenuEntry does its own change checks.
                    MenuEntry((GridAction) iterator.next(), c0.S_2.a(), composer, 0);
                }
                composer.p(false);
                composer.U(-1700936296);
                // With 6 cells the rows hold 5 and 1, so the second row gets 4 spacers. With 15
                // cells all three rows are full and no spacers are added.
                int missing = 5 - rowItems.size();
                for (int index = 0; index < missing; index++) {
                    c0.c_2.b(c0.S_2.a(), composer);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            p0.l0_2.c(null, 0.0F, colors.B, composer, 0, 3);
            E0.p_2 footerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    56);
            c0.b_2 horizontalStart = c0.j_2.a;
            c0.Q_2 footerPolicy = c0.P_2.a(horizontalStart, centerVertically, composer, 48);
            int footerHash = composer.P;
            s0.f0_2 footerLocals = composer.m();
            E0.p_2 footerMaterialized = E0.a_2.c(footerModifier, composer);
            d1.n_2 footerFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(footerFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, footerPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, footerLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), footerHash)) {
                A.m_2.p(footerHash, composer, footerHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, footerMaterialized, composer);
            // The sync chip is clipped with i0.e_2.a(18), gets 240 through c_2.n and colors.r as
            // its background, and its click runs the BrowserActionLambda2 with flag 22.
            E0.p_2 clippedChip = p3.b_2.u(androidx.compose.foundation.layout.c_2.n(base, 0.0F, 240, 1), i0.e_2.a(18));
            A.c_2 rectangle = L0.M_2.a;
            E0.p_2 chipBackground = androidx.compose.foundation.a_2.a(clippedChip, colors.r, rectangle);
            composer.U(-1054113976);
            boolean syncChanged = composer.h(browser);
            Object rememberedSync = composer.K();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new BrowserActionLambda2(browser, 22);
                composer.d0(rememberedSync);
            }
            W2.a_2 onSync = (W2.a_2) rememberedSync;
            composer.p(false);
            E0.p_2 chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(chipBackground, false,
                    null, onSync, 7), 12, verticalPadding);
            c0.Q_2 chipPolicy = c0.P_2.a(horizontalStart, centerVertically, composer, 48);
            int chipHash = composer.P;
            s0.f0_2 chipLocals = composer.m();
            E0.p_2 chipMaterialized = E0.a_2.c(chipModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(footerFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, chipPolicy, composer);
            s0.d_2.R(setLocals, chipLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), chipHash)) {
                A.m_2.p(chipHash, composer, chipHash, setKeyHash);
            }
            s0.d_2.R(setModifier, chipMaterialized, composer);
            // The status dot takes the fixed L0.M_2.e color when browser.devices() is non-empty
            // and colors.s when it is empty.
            c0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(base, 6),
                    !browser.devices().isEmpty() ? L0.M_2.e(4280261987L) : colors.s, i0.e_2.a), composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.m(7), composer);
            // An empty device list shows "未配对". Otherwise the number passed is size() + 1, so two
            // entries in devices() give 3, placed between "已同步 · " and " 台设备".
            s2_2.b(browser.devices().isEmpty() ? "未配对"
                    : s.t_2.c(browser.devices().size() + 1, "已同步 · ", " 台设备"), null, 0L,
                    a.a_2.J(12), null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
            composer.p(true);
            // The spacer built with c0.S_2.a() sits between the sync chip and the settings button,
            // which ends the footer row.
            c0.c_2.b(c0.S_2.a(), composer);
            composer.U(-1054098561);
            boolean settingsChanged = composer.h(browser);
            Object rememberedSettings = composer.K();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new BrowserActionLambda2(browser, 23);
                composer.d0(rememberedSettings);
            }
            W2.a_2 onSettings = (W2.a_2) rememberedSettings;
            composer.p(false);
            ShareComposables.renderToolButton(2131099793, 48, onSettings, "设置", composer, false);
            composer.p(true);
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            // Flag 16 picks this method when the shared CommandHandler runs. TabStrip uses 15.
            scope.d = new CommandHandler(browser, changed, 16);
        }
    }

    /**
     * Builds the tab grid screen. It shows a header with the tab count, a lazy grid whose items
     * come from DataLoadLambda, and a bottom bar with more-actions, new-tab and done controls. The
     * width passed to all three is capped by the same maxWidth.
     */
    public static final void TabStrip(TabManager browser, s0.p_2 composer, int changed) {
        composer.V(1579338796);
        if (((changed | (composer.h(browser) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            // The Configuration is read from the composition and used only for the column count
            // below.
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            E0.m_2 base = E0.m_2.a;
            E0.p_2 screenModifier = c0.c_2.f(E0.a_2.a(androidx.compose.foundation.layout.c_2.b, new c0.b0_2(3, 3)));
            E0.f_2 centerHorizontally = E0.b_2.X;
            c0.v_2 columnPolicy = c0.t_2.a(c0.j_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.p_2 columnMaterialized = E0.a_2.c(screenModifier, composer);
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, columnPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, columnLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), columnHash)) {
                A.m_2.p(columnHash, composer, columnHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, columnMaterialized, composer);
            // maxWidth 600 is passed through c_2.n to the header, the grid and the bottom bar
            // alike, so all three share one width limit.
            float maxWidth = 600;
            E0.p_2 headerWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(base, 0.0F,
                    maxWidth, 1), 1.0F);
            float barHeight = 56;
            E0.p_2 headerHeight = androidx.compose.foundation.layout.c_2.d(headerWidth, barHeight);
            float horizontalPadding = 16;
            E0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.k(headerHeight, horizontalPadding, 0.0F, 2);
            E0.g_2 centerVertically = E0.b_2.U;
            c0.Q_2 headerPolicy = c0.P_2.a(c0.j_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            s0.f0_2 headerLocals = composer.m();
            E0.p_2 headerMaterialized = E0.a_2.c(headerModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, headerPolicy, composer);
            s0.d_2.R(setLocals, headerLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), headerHash)) {
                A.m_2.p(headerHash, composer, headerHash, setKeyHash);
            }
            s0.d_2.R(setModifier, headerMaterialized, composer);
            // The header text is "标签页 · " followed by browser.tabs.size(), e.g. "标签页 · 4" for four
            // tabs, drawn at 20 with r1.k_2.O.
            s2_2.b(A.m_2.g("标签页 · ", browser.tabs.size()), null, 0L, a.a_2.J(20), r1.k_2.O, 0L, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131030);
            composer.p(true);
            // Three columns in landscape, two in portrait.
            e0.a_2 columns = new e0.a_2(configuration.screenWidthDp > configuration.screenHeightDp ? 3 : 2);
            // The column test uses a strict comparison, so 800 by 400 gives 3 columns, while 400
            // by 400 or 400 by 800 gives 2.
            E0.p_2 gridModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(c0.w_2.a(),
                    0.0F, maxWidth, 1), 1.0F);
            float gridPadding = horizontalPadding;
            // Content padding is 16 on the sides and bottom and 8 on top. 12 is the spacing
            // between items and between lines.
            c0.L_2 contentPadding = new c0.L_2(gridPadding, 8, gridPadding, gridPadding);
            float spacing = 12;
            c0.g_2 itemSpacing = new c0.g_2(spacing);
            c0.g_2 lineSpacing = new c0.g_2(spacing);
            composer.U(-1787533518);
            boolean gridChanged = composer.h(browser) | composer.f(colors);
            Object rememberedGrid = composer.K();
            s0.P_2 empty = s0.l_2.a;
            if (gridChanged || rememberedGrid == empty) {
                // The grid's items are produced by DataLoadLambda with flag 6, browser and colors.
                // It is rebuilt when either browser or colors is reported changed.
                rememberedGrid = new DataLoadLambda(6, browser, colors);
                composer.d0(rememberedGrid);
            }
            kotlin.jvm.functions.Function1 gridContent = (kotlin.jvm.functions.Function1) rememberedGrid;
            composer.p(false);
            D.k_2.d(columns, gridModifier, null, contentPadding, lineSpacing, itemSpacing, null, false, gridContent, composer,
                    1772544);
            // The bottom bar reuses barHeight 56, maxWidth and colors.p from above, with spacing
            // 12 passed to a_2.k.
            E0.p_2 bottomModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(base,
                    0.0F, maxWidth, 1), 1.0F), barHeight), colors.p, L0.M_2.a), spacing, 0.0F, 2);
            c0.Q_2 bottomPolicy = c0.P_2.a(c0.j_2.f, centerVertically, composer, 54);
            int bottomHash = composer.P;
            s0.f0_2 bottomLocals = composer.m();
            E0.p_2 bottomMaterialized = E0.a_2.c(bottomModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, bottomPolicy, composer);
            s0.d_2.R(setLocals, bottomLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), bottomHash)) {
                A.m_2.p(bottomHash, composer, bottomHash, setKeyHash);
            }
            s0.d_2.R(setModifier, bottomMaterialized, composer);
            composer.U(442282076);
            boolean moreChanged = composer.h(browser);
            Object rememberedMore = composer.K();
            if (moreChanged || rememberedMore == empty) {
                rememberedMore = new BrowserActionLambda2(browser, 19);
                composer.d0(rememberedMore);
            }
            W2.a_2 onMoreActions = (W2.a_2) rememberedMore;
            composer.p(false);
            ShareComposables.renderToolButton(2131099771, 48, onMoreActions, "更多标签页操作", composer, false);
            composer.U(442283855);
            boolean newTabChanged = composer.h(browser);
            Object rememberedNewTab = composer.K();
            if (newTabChanged || rememberedNewTab == empty) {
                J0.e_2 reference = new J0.e_2(0, browser, TabManager.class, "newTab", "newTab()V", 0, 19);
                composer.d0(reference);
                rememberedNewTab = reference;
            }
            X2.g_2 newTabFunction = (X2.g_2) rememberedNewTab;
            composer.p(false);
            // The new-tab button calls TabManager.newTab through a J0.e_2 reference. It passes
            // i0.e_2.a(20), the a_2.a padding built from gridPadding, and ButtonStyles.labelStyle.
            p0.l0_2.b((W2.a_2) newTabFunction, androidx.compose.foundation.layout.c_2.d(base, 40), false, i0.e_2.a(20), null,
                    null, androidx.compose.foundation.layout.a_2.a(2, gridPadding), ButtonStyles.labelStyle,
                    composer, 817889328, 372);
            composer.U(442293336);
            boolean doneChanged = composer.h(browser);
            Object rememberedDone = composer.K();
            if (doneChanged || rememberedDone == empty) {
                rememberedDone = new BrowserActionLambda2(browser, 20);
                composer.d0(rememberedDone);
            }
            W2.a_2 onDone = (W2.a_2) rememberedDone;
            composer.p(false);
            // The done button runs BrowserActionLambda2 with flag 20 and uses
            // ButtonStyles.hintStyle.
            p0.l0_2.f(onDone, null, false, null, null, null, ButtonStyles.hintStyle, composer, 805306368, 510);
            composer.p(true);
            composer.p(true);
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CommandHandler(browser, changed, 15);
        }
    }

    /**
     * Builds the address bar: a divider, then a row of back, home, the address field, the
     * tab-switcher button and the menu button. The field shows a search hint on internal pages,
     * and otherwise the site or extension label, extension icons and a refresh button. A
     * load-progress line is drawn along the field.
     */
    public static final void AddressBar(TabManager browser, boolean editing, W2.c_2 edit, s0.p_2 composer, int changed) {
        composer.V(765833466);
        int dirty = changed | (composer.h(browser) ? 4 : 2);
        // 130 is 0x82: bit 0x2 from an unchanged browser plus bit 0x80, which only the caller's
        // changed can supply, with bit 0x1 clear.
        if ((dirty & 0x83) == 130 && composer.B()) {
            composer.P();
        } else {
            p0.J_2 colors = (p0.J_2) composer.k(p0.L_2.a);
            E0.m_2 base = E0.m_2.a;
            E0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long background = colors.p;
            A.c_2 rectangle = L0.M_2.a;
            E0.p_2 barModifier = c0.c_2.f(androidx.compose.foundation.a_2.a(fullWidth, background, rectangle));
            E0.f_2 centerHorizontally = E0.b_2.X;
            c0.v_2 columnPolicy = c0.t_2.a(c0.j_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.p_2 columnMaterialized = E0.a_2.c(barModifier, composer);
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, columnPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, columnLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), columnHash)) {
                A.m_2.p(columnHash, composer, columnHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, columnMaterialized, composer);
            // A p0.l0_2.c line with 0.5 and colors.B opens the column, above the row of controls.
            p0.l0_2.c(null, (float) 0.5, colors.B, composer, 48, 1);
            E0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(base,
                    0.0F, 600, 1), 1.0F), 56), 4, 0.0F, 2);
            E0.g_2 centerVertically = E0.b_2.U;
            c0.b_2 horizontalStart = c0.j_2.a;
            c0.Q_2 rowPolicy = c0.P_2.a(horizontalStart, centerVertically, composer, 48);
            int rowHash = composer.P;
            s0.f0_2 rowLocals = composer.m();
            E0.p_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, rowPolicy, composer);
            s0.d_2.R(setLocals, rowLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), rowHash)) {
                A.m_2.p(rowHash, composer, rowHash, setKeyHash);
            }
            s0.d_2.R(setModifier, rowMaterialized, composer);
            float buttonSize = 40;
            E0.p_2 backModifier = androidx.compose.foundation.layout.c_2.i(base, buttonSize);
            composer.U(771405938);
            boolean backChanged = composer.h(browser);
            Object rememberedBack = composer.K();
            s0.P_2 empty = s0.l_2.a;
            if (backChanged || rememberedBack == empty) {
                // back is bound to the browser, while backHistory, built next, is bound to
                // browser.themeHelper. Each is rebuilt when its own target object changes.
                rememberedBack = new J0.e_2(0, browser, TabManager.class, "back", "back()V", 0, 20);
                composer.d0(rememberedBack);
            }
            X2.g_2 backFunction = (X2.g_2) rememberedBack;
            composer.p(false);
            composer.U(771406784);
            BrowserViewModel historyModel = browser.themeHelper;
            boolean historyChanged = composer.h(historyModel);
            Object rememberedBackHistory = composer.K();
            if (historyChanged || rememberedBackHistory == empty) {
                rememberedBackHistory = new J0.e_2(0, historyModel, BrowserViewModel.class, "backHistory", "backHistory()V",
                        0, 22);
                composer.d0(rememberedBackHistory);
            }
            X2.g_2 backHistoryFunction = (X2.g_2) rememberedBackHistory;
            composer.p(false);
            W2.a_2 onBackHistory = (W2.a_2) backHistoryFunction;
            W2.a_2 onBack = (W2.a_2) backFunction;
            // Both callbacks go into a single X.y_2 object with flag 0, which E0.a_2.a attaches to
            // the 40-sized back box.
            E0.p_2 backClickable = E0.a_2.a(backModifier, new X.y_2(0, onBackHistory, onBack));
            composer.U(771407998);
            Object rememberedBackSemantics = composer.K();
            if (rememberedBackSemantics == empty) {
                // The semantics objects e3.k_2 with flags 10 and 11 take no inputs, so they are
                // built only when nothing was stored yet.
                rememberedBackSemantics = new e3.k_2(10);
                composer.d0(rememberedBackSemantics);
            }
            W2.c_2 backSemantics = (W2.c_2) rememberedBackSemantics;
            composer.p(false);
            E0.p_2 backButton = k1.j_2.a(backClickable, false, backSemantics);
            b1.F_2 backPolicy = c0.o_2.e(E0.b_2.O, false);
            int backHash = composer.P;
            s0.f0_2 backLocals = composer.m();
            E0.p_2 backMaterialized = E0.a_2.c(backButton, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, backPolicy, composer);
            s0.d_2.R(setLocals, backLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), backHash)) {
                A.m_2.p(backHash, composer, backHash, setKeyHash);
            }
            s0.d_2.R(setModifier, backMaterialized, composer);
            ShareComposables.renderIcon(2131099754, null, null, 0L, composer, 48, 12);
            composer.p(true);
            composer.U(771412788);
            boolean homeChanged = composer.h(browser);
            Object rememberedHome = composer.K();
            if (homeChanged || rememberedHome == empty) {
                J0.e_2 reference = new J0.e_2(0, browser, TabManager.class, "goHome", "goHome()V", 0, 23);
                composer.d0(reference);
                rememberedHome = reference;
            }
            X2.g_2 goHomeFunction = (X2.g_2) rememberedHome;
            composer.p(false);
            // The home button calls TabManager.goHome through a J0.e_2 reference.
            ShareComposables.renderToolButton(2131099780, 48, (W2.a_2) goHomeFunction, "主页", composer, false);
            E0.p_2 fieldBackground = androidx.compose.foundation.a_2.a(p3.b_2.u(androidx.compose.foundation.layout.c_2.d(c0.S_2.a(),
                    buttonSize), i0.e_2.a(20)), colors.r, rectangle);
            composer.U(771417329);
            Object rememberedEdit = composer.K();
            if (rememberedEdit == empty) {
                // A field click goes through e3.l_2 with flag 2 wrapping edit. This is how the
                // address field hands over to the editing state owned by the caller.
                rememberedEdit = new e3.l_2(2, edit);
                composer.d0(rememberedEdit);
            }
            W2.a_2 onEdit = (W2.a_2) rememberedEdit;
            composer.p(false);
            E0.p_2 fieldClickable = androidx.compose.foundation.a_2.d(fieldBackground, false, null, onEdit, 7);
            composer.U(771418047);
            Object rememberedFieldSemantics = composer.K();
            if (rememberedFieldSemantics == empty) {
                rememberedFieldSemantics = new e3.k_2(11);
                composer.d0(rememberedFieldSemantics);
            }
            W2.c_2 fieldSemantics = (W2.c_2) rememberedFieldSemantics;
            composer.p(false);
            E0.p_2 fieldModifier = k1.j_2.a(fieldClickable, false, fieldSemantics);
            b1.F_2 fieldPolicy = c0.o_2.e(E0.b_2.K, false);
            int fieldHash = composer.P;
            s0.f0_2 fieldLocals = composer.m();
            E0.p_2 fieldMaterialized = E0.a_2.c(fieldModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, fieldPolicy, composer);
            s0.d_2.R(setLocals, fieldLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), fieldHash)) {
                A.m_2.p(fieldHash, composer, fieldHash, setKeyHash);
            }
            s0.d_2.R(setModifier, fieldMaterialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            float progressHeight = 2;
            // progressHeight 2 is passed in this padding call and also sets the height of the
            // progress line drawn after the content row.
            E0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, 8, 0.0F, progressHeight, 0.0F, 10);
            c0.Q_2 contentPolicy = c0.P_2.a(horizontalStart, centerVertically, composer, 48);
            int contentHash = composer.P;
            s0.f0_2 contentLocals = composer.m();
            E0.p_2 contentMaterialized = E0.a_2.c(contentModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, contentPolicy, composer);
            s0.d_2.R(setLocals, contentLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), contentHash)) {
                A.m_2.p(contentHash, composer, contentHash, setKeyHash);
            }
            s0.d_2.R(setModifier, contentMaterialized, composer);
            // The home tab shows only a search hint. Other tabs show the extension or site label,
            // the pinned extension icons and refresh.
            if (browser.currentTab().isInternalUrl()) {
                composer.U(659248970);
                p0.d0_2.a(D.k_2.R(2131099791, 0, composer), null, androidx.compose.foundation.layout.c_2.i(base, 18), colors.s,
                        composer, 432, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.m(6), composer);
                E0.p_2 hintModifier = c0.S_2.a();
                long hintSize = a.a_2.J(15);
                s2_2.b("搜索或输入网址", hintModifier, colors.s, hintSize, null, 0L, 0L, 2, false, 1, 0, null,
                        null, composer, 3078, 3120, 120816);
                composer.p(false);
            } else {
                composer.U(659618552);
                E0.p_2 urlRowModifier = c0.S_2.a();
                c0.Q_2 urlRowPolicy = c0.P_2.a(c0.j_2.e, centerVertically, composer, 54);
                int urlRowHash = composer.P;
                s0.f0_2 urlRowLocals = composer.m();
                E0.p_2 urlRowMaterialized = E0.a_2.c(urlRowModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(setMeasurePolicy, urlRowPolicy, composer);
                s0.d_2.R(setLocals, urlRowLocals, composer);
                if (composer.O || !X2.i_2.a(composer.K(), urlRowHash)) {
                    A.m_2.p(urlRowHash, composer, urlRowHash, setKeyHash);
                }
                s0.d_2.R(setModifier, urlRowMaterialized, composer);
                // The URL is parsed with android.net.Uri here, while the fallback label below uses
                // java.net.URI. A URL that Uri accepts can still fail URI parsing, and then gives
                // an empty label.
                String url = browser.currentTab().getUrl();
                app.extension.ExtensionHost extensions = browser.extensions;
                // Extension pages live under a pseudo host; show the extension's name for them.
                String host = Uri.parse(url).getHost();
                app.extension3.InstalledExtension extension;
                String label;
                // Uri.getHost returns null for URLs without a host, which leaves label null. label
                // is also null when findExtension finds no extension for the part passed to it.
                if (host != null && f3.t_2.i0(host, ".ext.browser.example")
                        && (extension = extensions.findExtension(f3.m_2.E0(host, ".ext.browser.example"))) != null) {
                    label = extension.manifest.getName();
                } else {
                    label = null;
                }
                composer.U(-930262213);
                // The extension button's action is keyed on both label and browser, so reaching or
                // leaving an extension page rebuilds it.
                boolean extensionChanged = composer.f(label) | composer.h(browser);
                Object rememberedExtension = composer.K();
                if (extensionChanged || rememberedExtension == empty) {
                    rememberedExtension = new BrowserAction(label, browser);
                    composer.d0(rememberedExtension);
                }
                W2.a_2 onExtension = (W2.a_2) rememberedExtension;
                composer.p(false);
                // The extension button gets 28 through c_2.i, and its content is PageInfoContent
                // with flag 2, the label and browser.
                p0.l0_2.d(onExtension, androidx.compose.foundation.layout.c_2.i(base, 28), false, null, null,
                        A0.h_2.b(-400499238, new PageInfoContent(2, label, browser), composer), composer, 196656, 28);
                // When no extension name was found, the label becomes the page host, derived as in
                // SearchEngineLabel: empty for a missing host or a failed parse.
                if (label == null) {
                    String pageUrl = browser.currentTab().getUrl();
                    Object fallback = "";
                    Object hostResult;
                    try {
                        String parsedHost = new URI(pageUrl).getHost();
                        hostResult = f3.m_2.D0(parsedHost == null ? "" : parsedHost, "www.");
                    } catch (Throwable error) {
                        hostResult = a.a_2.C(error);
                    }
                    label = (String) (!(hostResult instanceof K2.j_2) ? hostResult : fallback);
                }
                long labelSize = a.a_2.J(15);
                // LayoutWeightElement requires a weight greater than zero. With the constant 1.0
                // this guard passes; a changed weight of 0 or less would throw here.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                s2_2.b(label, new LayoutWeightElement(1.0F, false), 0L, labelSize, null, 0L, 0L, 2, false, 1, 0, null, null,
                        composer, 3072, 3120, 120820);
                composer.p(true);
                // The address-bar icons of the pinned extensions and the extensions-sheet button
                // for this tab (z.c_2.f, an app composable under a minified name).
                app.extension4.Dispatchers.ExtensionItems(browser.extensions,
                        browser.tabCoordinator.tabInfo(browser.currentTab()).id, composer, 0);
                composer.U(298401011);
                boolean refreshChanged = composer.h(browser);
                Object rememberedRefresh = composer.K();
                if (refreshChanged || rememberedRefresh == empty) {
                    // Refresh calls TabManager.refresh, and its content is TabBarContent with
                    // browser and flag 3.
                    rememberedRefresh = new J0.e_2(0, browser, TabManager.class, "refresh", "refresh()V", 0, 24);
                    composer.d0(rememberedRefresh);
                }
                X2.g_2 refreshFunction = (X2.g_2) rememberedRefresh;
                composer.p(false);
                p0.l0_2.d((W2.a_2) refreshFunction, androidx.compose.foundation.layout.c_2.i(base, 32), false, null, null,
                        A0.h_2.b(893638710, new TabBarContent(browser, 3), composer), composer, 196656, 28);
                composer.p(false);
            }
            composer.p(true);
            // The alpha target is 1 while progress is below 1 and 0 once it reaches 1. So a load
            // at 0.4 shows the line, and a finished load fades it with the W.e_2.l spec built with
            // 200.
            s0.K0_2 progressAlpha = W.h_2.b(browser.currentTab().progress.g() < 1.0F ? 1.0F : 0.0F,
                    W.e_2.l(200, 0, null, 6), "加载进度淡出", composer, 3120, 20);
            // The progress value passes through a.a_2.s with 0.0 and 1.0 before reaching c_2.c.
            // The line uses colors.a and the animated alpha, and is placed with E0.b_2.Q inside
            // the field's box.
            c0.o_2.a(androidx.compose.foundation.a_2.a(a.a_2.m(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(base,
                    E0.b_2.Q), a.a_2.s(browser.currentTab().progress.g(), 0.0F, 1.0F)), progressHeight),
                    ((Number) progressAlpha.getValue()).floatValue()), colors.a, rectangle), composer, 0);
            composer.p(true);
            composer.U(771483549);
            boolean tabsChanged = composer.h(browser);
            Object rememberedTabs = composer.K();
            if (tabsChanged || rememberedTabs == empty) {
                // The tab-switcher button calls TabManager.openTabSwitcher, and its content is
                // ComposableLambda with colors and browser.
                rememberedTabs = new J0.e_2(0, browser, TabManager.class, "openTabSwitcher", "openTabSwitcher()V", 0, 25);
                composer.d0(rememberedTabs);
            }
            X2.g_2 tabSwitcherFunction = (X2.g_2) rememberedTabs;
            composer.p(false);
            p0.l0_2.d((W2.a_2) tabSwitcherFunction, androidx.compose.foundation.layout.c_2.i(base, buttonSize), false, null,
                    null, A0.h_2.b(1315863537, new ComposableLambda(2, colors, browser), composer), composer, 196656, 28);
            composer.U(771498038);
            boolean menuChanged = composer.h(browser);
            Object rememberedMenu = composer.K();
            if (menuChanged || rememberedMenu == empty) {
                // The menu button calls TabManager.openMenu.
                J0.e_2 reference = new J0.e_2(0, browser, TabManager.class, "openMenu", "openMenu()V", 0, 21);
                composer.d0(reference);
                rememberedMenu = reference;
            }
            X2.g_2 menuFunction = (X2.g_2) rememberedMenu;
            composer.p(false);
            ShareComposables.renderToolButton(2131099784, 48, (W2.a_2) menuFunction, "菜单", composer, false);
            composer.p(true);
            composer.p(true);
        }
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            // The stored TabUpdateAction holds editing and edit, neither of which is read
            // elsewhere in this body, together with browser and changed.
            scope.d = new TabUpdateAction(browser, editing, edit, changed);
        }
    }

    /**
     * Writes a new value whose two D.k_2.f arguments both equal the text length, so "abc" gives
     * (3, 3). Every call replaces the whole stored value.
     */
    public static final void setQueryText(s0.V_2 state, String text) {
        int length = text.length();
        state.setValue(new s1.w_2(text, D.k_2.f(length, length), 4));
    }

    /**
     * The holder must contain an s1.w_2, as BrowserSheet's query holder does. Any other content
     * throws ClassCastException at this cast.
     */
    public static final s1.w_2 getQueryValue(s0.V_2 state) {
        return (s1.w_2) state.getValue();
    }
}
