// Kongjing home page: bookmarks, read later, history, devices and settings, kept in localStorage,
// and the bridge the app calls as window.kongjing.call(id, method, argsJson), answered through
// KongjingNative.reply(id, '{"ok":..,"data":..,"error":..}').
(function () {
  'use strict';
  const N = window.KongjingNative || {};
  const ls = window.localStorage;
  const get = (k, d) => { try { const v = JSON.parse(ls.getItem('kj.' + k)); return v == null ? d : v; } catch (e) { return d; } };
  const put = (k, v) => ls.setItem('kj.' + k, JSON.stringify(v));
  const uid = () => Date.now().toString(36) + Math.random().toString(36).slice(2, 8);
  const q = (s) => String(s == null ? '' : s).toLowerCase();
  const esc = (s) => String(s == null ? '' : s).replace(/[&<>"']/g, (c) => '&#' + c.charCodeAt(0) + ';');
  const param = new URLSearchParams((window.location && window.location.search) || '').get('relay');
  if (param) put('relayUrl', param);
  if (!get('deviceId')) put('deviceId', uid());
  const me = () => ({ deviceId: get('deviceId'), name: get('deviceName', 'Android'), platform: 'android' });
  const groups = () => get('groups', [{ id: 'default', name: '书签' }]);
  const state = () => { try { return JSON.parse(N.getStateJson()); } catch (e) { return {}; } };
  const match = (s, t) => q(s).includes(q(t));

  async function relay(path, body) {
    const base = get('relayUrl', 'http://127.0.0.1:8787').replace(/\/+$/, '');
    const r = body ? await fetch(base + path, { method: 'POST', headers: { 'Content-Type': 'application/json' }, body: JSON.stringify(body) })
      : await fetch(base + path + (path.includes('?') ? '&' : '?') + new URLSearchParams(me()));
    const data = await r.json();
    if (!r.ok) throw new Error(data.error || ('中继错误 ' + r.status));
    return data;
  }

  function addItem(key, a) {
    if (!a.url) throw new Error('缺少网址');
    const list = get(key, []);
    let it = list.find((b) => b.url === a.url && (key !== 'bookmarks' || b.groupId === a.groupId));
    if (!it) list.unshift(it = { id: uid(), at: Date.now() });
    Object.assign(it, { url: a.url, title: a.title || a.url, icon: a.iconDataUrl || it.icon || null });
    if (key === 'bookmarks') it.groupId = a.groupId;
    put(key, list);
    return { id: it.id };
  }

  const methods = {
    getGroups: () => groups(),
    findBookmark: (a) => { const b = get('bookmarks', []).find((x) => x.url === a.url); return b ? { found: true, id: b.id } : { found: false }; },
    addBookmark: (a) => {
      if (!groups().some((g) => g.id === a.groupId)) throw new Error('分组不存在');
      return addItem('bookmarks', a);
    },
    removeBookmark: (a) => {
      const list = get('bookmarks', []), kept = list.filter((b) => b.id !== a.id);
      put('bookmarks', kept);
      return { removed: list.length - kept.length };
    },
    addReadLater: (a) => addItem('readLater', a),
    searchBookmarks: (a) => get('bookmarks', []).filter((b) => match(b.title, a.query) || match(b.url, a.query))
      .slice(0, a.limit || 20).map((b) => ({ id: b.id, url: b.url, title: b.title, groupId: b.groupId })),
    recordVisits: (a) => {
      const v = (a.visits || []).filter((x) => x && typeof x.u === 'string');
      put('visits', v.concat(get('visits', [])).sort((x, y) => (y.at || 0) - (x.at || 0)).slice(0, 5000));
      return { count: v.length };
    },
    searchHistory: (a) => {
      const seen = new Set(), out = [], name = me().name;
      for (const v of get('visits', [])) {
        if (out.length >= (a.limit || 50)) break;
        if (seen.has(v.u) || !(match(v.ti, a.query) || match(v.u, a.query))) continue;
        seen.add(v.u);
        out.push({ u: v.u, ti: v.ti || '', at: v.at, devName: name });
      }
      return out;
    },
    setOpenTabs: (a) => { put('openTabs', a); return {}; },
    getSearchTemplate: () => ({ template: get('template', 'https://www.bing.com/search?q=%s') }),
    getTheme: () => ({ theme: get('theme', 'light') }),
    openSettings: (a) => show('settings' + (a.section ? '/' + a.section : '')),
    openRelay: (a) => show(a.section || 'devices'),
    setVisible: (a) => { if (a.visible) render(); return {}; },
    scrollToTop: () => { if (window.scrollTo) window.scrollTo(0, 0); return {}; },
    browserPrefsChanged: () => { render(); return {}; },
    getDevices: () => relay('/devices'),
    pairWithCode: (a) => relay('/pair', Object.assign(me(), { code: String(a.code || '').trim() })),
    sendToDevice: (a) => relay('/send', { from: me().deviceId, to: a.deviceId, u: a.url, ti: a.title, tx: a.text }),
    pendingIncoming: () => relay('/inbox'),
    markIncomingRead: (a) => relay('/read', Object.assign(me(), { ids: a.ids || [] })),
  };

  window.kongjing = {
    call(id, method, argsJson) {
      Promise.resolve().then(() => {
        if (!Object.prototype.hasOwnProperty.call(methods, method)) throw new Error('未知方法 ' + method);
        return methods[method](JSON.parse(argsJson || '{}'));
      }).then((data) => ({ ok: true, data: data === undefined ? {} : data }),
        (e) => ({ ok: false, error: String((e && e.message) || e) }))
        .then((r) => N.reply(id, JSON.stringify(r)));
    },
  };

  // ---- the page itself ----
  const $ = (id) => document.getElementById(id);
  const link = (i) => '<li><a href="#" data-act="open" data-url="' + esc(i.url) + '">' + esc(i.title || i.url) + '</a>'
    + (i.key ? ' <button data-act="del" data-key="' + i.key + '" data-id="' + esc(i.id) + '">✕</button>' : '') + '</li>';
  function show(section) {
    if (window.location && window.location.hash !== '#' + section) window.location.hash = section;
    render();
    return {};
  }
  function render() {
    const path = ((window.location && window.location.hash) || '#home').slice(1);
    // the pairing controls are in the devices section
    const sec = path === 'settings/pairing' ? 'devices' : path.split('/')[0] || 'home';
    for (const s of ['home', 'history', 'devices', 'settings']) $(s).hidden = s !== sec;
    const bm = get('bookmarks', []);
    $('bookmarks').innerHTML = groups().map((g) => '<h3>' + esc(g.name) + '</h3><ul>'
      + bm.filter((b) => b.groupId === g.id).map((b) => link(Object.assign({ key: 'bookmarks' }, b))).join('') + '</ul>').join('');
    $('readLater').innerHTML = get('readLater', []).map((b) => link(Object.assign({ key: 'readLater' }, b))).join('');
    const hist = methods.searchHistory({ query: $('hq').value, limit: 100 });
    $('historyList').innerHTML = hist.map((v) => link({ url: v.u, title: v.ti })).join('');
    const tabs = (get('openTabs', {}).tabs || []);
    $('openTabs').innerHTML = tabs.map((t) => link({ url: t.u, title: t.ti })).join('');
    $('relayUrl').value = get('relayUrl', 'http://127.0.0.1:8787');
    $('deviceName').value = me().name;
    $('template').value = get('template', 'https://www.bing.com/search?q=%s');
    $('theme').value = get('theme', 'light');
    const st = state();
    $('webDark').value = st.darkMode || get('webDark', 'follow');
    $('isDefault').textContent = st.isDefault ? '已是默认浏览器' : '未设为默认浏览器';
    $('defaultBrowser').hidden = !!st.isDefault;
    if (sec === 'devices') refreshDevices();
  }
  function refreshDevices() {
    methods.getDevices().then((list) => {
      $('deviceList').innerHTML = list.map((d) => '<li>' + esc(d.name) + (d.online ? ' ●' : ' ○') + '</li>').join('') || '<li>无</li>';
    }, (e) => { $('deviceList').innerHTML = '<li>' + esc(e.message) + '</li>'; });
  }
  const acts = {
    open: (d) => N.open(d.url),
    del: (d) => { put(d.key, get(d.key, []).filter((b) => b.id !== d.id)); render(); },
    addGroup: () => { const n = $('groupName').value.trim(); if (n) { put('groups', groups().concat({ id: uid(), name: n })); render(); } },
    makeCode: () => relay('/code', me()).then((r) => { $('code').textContent = r.code; }, (e) => { $('code').textContent = e.message; }),
    pair: () => methods.pairWithCode({ code: $('pairCode').value }).then(refreshDevices, (e) => { $('code').textContent = e.message; }),
    devices: refreshDevices,
    defaultBrowser: () => N.requestDefaultBrowser && N.requestDefaultBrowser(),
    save: () => {
      put('relayUrl', $('relayUrl').value.trim()); put('deviceName', $('deviceName').value.trim() || 'Android');
      put('template', $('template').value.trim()); put('theme', $('theme').value); put('webDark', $('webDark').value);
      N.setSearchTemplate(get('template')); N.setTheme(get('theme')); N.setWebDarkMode(get('webDark')); N.haptic('success');
    },
    clear: () => {
      const cats = ['cookies', 'cache', 'history'].filter((c) => $('c_' + c).checked);
      if (cats.includes('history')) put('visits', []);
      N.clearBrowsingData(JSON.stringify(cats)); render();
    },
  };
  document.addEventListener('click', (e) => {
    const el = e.target.closest && e.target.closest('[data-act]');
    if (!el) return;
    e.preventDefault();
    acts[el.dataset.act](el.dataset);
  });
  $('hq').addEventListener('input', render);
  window.addEventListener('hashchange', render);
  render();
  if (N.ready) N.ready();
})();
