// Loads assets/home/home.js in a small fake window and drives it the way the app does:
// window.kongjing.call(id, method, argsJson), answered through KongjingNative.reply.
'use strict';
const test = require('node:test');
const assert = require('node:assert');
const fs = require('fs');
const path = require('path');
const vm = require('vm');
const { createRelay } = require('../../../stubs/relay/relay.js');

const src = fs.readFileSync(path.join(__dirname, '../../main/assets/home/home.js'), 'utf8');

function loadHome(relayUrl) {
  const store = new Map(), replies = new Map(), waiters = new Map();
  const el = () => ({ innerHTML: '', value: '', hidden: false, addEventListener() {} });
  const els = new Map();
  const native = { ready() { native.readied = true; }, open() {}, setSearchTemplate() {}, setTheme() {}, setWebDarkMode() {},
    haptic() {}, clearBrowsingData() {}, state: { isDefault: false, darkMode: 'off' }, getStateJson: () => JSON.stringify(native.state),
    reply(id, json) { replies.set(id, JSON.parse(json)); if (waiters.has(id)) waiters.get(id)(replies.get(id)); } };
  const window = {
    KongjingNative: native, location: { search: '?relay=' + encodeURIComponent(relayUrl), h: '',
      get hash() { return this.h; }, set hash(v) { this.h = '#' + String(v).replace(/^#/, ''); } },
    localStorage: { getItem: (k) => (store.has(k) ? store.get(k) : null), setItem: (k, v) => store.set(k, String(v)) },
    addEventListener() {}, scrollTo() {},
  };
  window.window = window;
  window.document = { addEventListener() {}, getElementById: (id) => els.get(id) || els.set(id, el()).get(id) };
  Object.assign(window, { fetch, URLSearchParams, URL, Promise, JSON });
  vm.runInNewContext(src, window);
  let n = 0;
  const call = (method, args) => new Promise((resolve) => {
    const id = 'native-' + ++n;
    waiters.set(id, resolve);
    window.kongjing.call(id, method, JSON.stringify(args || {}));
  });
  return { call, native, $: window.document.getElementById };
}

test('home page bridge', async (t) => {
  const relay = createRelay();
  await new Promise((r) => relay.listen(0, '127.0.0.1', r));
  t.after(() => relay.close());
  const url = 'http://127.0.0.1:' + relay.address().port;
  const phone = loadHome(url), laptop = loadHome(url);
  assert.ok(phone.native.readied);

  await t.test('B10 bookmarks', async () => {
    const groups = (await phone.call('getGroups')).data;
    assert.ok(groups.length > 0 && groups[0].id && groups[0].name);
    assert.deepStrictEqual(await phone.call('findBookmark', { url: 'https://a.example/' }), { ok: true, data: { found: false } });
    const added = await phone.call('addBookmark', { url: 'https://a.example/', title: 'A', groupId: groups[0].id, iconDataUrl: null });
    assert.strictEqual(added.ok, true);
    const found = await phone.call('findBookmark', { url: 'https://a.example/' });
    assert.deepStrictEqual(found.data, { found: true, id: added.data.id });
    assert.strictEqual((await phone.call('addBookmark', { url: 'https://b.example/', groupId: 'nope' })).ok, false);
    await phone.call('removeBookmark', { id: added.data.id });
    assert.strictEqual((await phone.call('findBookmark', { url: 'https://a.example/' })).data.found, false);
    assert.match((await phone.call('noSuchMethod')).error, /noSuchMethod/);
  });

  await t.test('B21 visits and history search', async () => {
    const r = await phone.call('recordVisits', { visits: [{ u: 'https://news.example/x', ti: 'News', at: 1 },
      { u: 'https://other.example/', ti: 'Other', at: 2 }, { u: 'https://news.example/x', ti: 'News', at: 3 }] });
    assert.deepStrictEqual(r, { ok: true, data: { count: 3 } });
    const hits = (await phone.call('searchHistory', { query: 'news', limit: 6 })).data;
    assert.deepStrictEqual(hits.map((h) => [h.u, h.at]), [['https://news.example/x', 3]]);
    assert.ok(hits[0].devName);
  });

  await t.test('B17 B18 the browser state, read when ready and on browserPrefsChanged', async () => {
    assert.deepStrictEqual([phone.$('webDark').value, phone.$('defaultBrowser').hidden], ['off', false]);
    phone.native.state = { isDefault: true, darkMode: 'on' };
    await phone.call('browserPrefsChanged');
    assert.deepStrictEqual([phone.$('webDark').value, phone.$('isDefault').textContent, phone.$('defaultBrowser').hidden], ['on', '已是默认浏览器', true]);
  });

  await t.test('B20 openSettings for pairing shows the pairing controls', async () => {
    await phone.call('openSettings', { section: 'pairing' });
    assert.deepStrictEqual([phone.$('devices').hidden, phone.$('settings').hidden], [false, true]);
  });

  await t.test('B20 pairing and send to device through the relay', async () => {
    const bad = await phone.call('pairWithCode', { code: '000000' });
    assert.strictEqual(bad.ok, false);
    const code = (await fetch(url + '/code', { method: 'POST', body: JSON.stringify({ deviceId: 'laptop-1', name: 'Laptop' }) }).then((x) => x.json())).code;
    const paired = await phone.call('pairWithCode', { code: ' ' + code + ' ' });
    assert.strictEqual(paired.data.device.name, 'Laptop');
    const devices = (await phone.call('getDevices')).data;
    assert.deepStrictEqual(devices.map((d) => [d.deviceId, d.name, d.online]), [['laptop-1', 'Laptop', true]]);
    const sent = await phone.call('sendToDevice', { deviceId: 'laptop-1', url: 'https://a.example/', title: 'A' });
    assert.strictEqual(sent.ok, true);
    // a page not paired with laptop-1 can't send to it
    assert.strictEqual((await laptop.call('sendToDevice', { deviceId: 'laptop-1', url: 'https://a.example/' })).ok, false);
    const inbox = await fetch(url + '/inbox?deviceId=laptop-1').then((x) => x.json());
    assert.deepStrictEqual(inbox.map((i) => [i.id, i.u, i.ti]), [[sent.data.id, 'https://a.example/', 'A']]);
    // the laptop's reply to the phone arrives in the phone's pendingIncoming and is marked read
    await fetch(url + '/send', { method: 'POST', body: JSON.stringify({ from: 'laptop-1', to: inbox[0].from, tx: 'hi' }) });
    const pending = (await phone.call('pendingIncoming')).data;
    assert.deepStrictEqual(pending.map((i) => [i.from, i.tx]), [['laptop-1', 'hi']]);
    assert.deepStrictEqual((await phone.call('markIncomingRead', { ids: [pending[0].id] })).data, { marked: 1 });
    assert.deepStrictEqual((await phone.call('pendingIncoming')).data, []);
  });
});
