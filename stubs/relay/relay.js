// Stand-in for the Kongjing relay server (device pairing and send-to-device), which can't be had here. No npm deps.
// Run: node stubs/relay/relay.js [port]  (or RELAY_PORT=...); listens on 127.0.0.1 only, keeps everything in memory.
'use strict';
const http = require('http');
const crypto = require('crypto');

function createRelay() {
  const devices = new Map(); // deviceId -> {deviceId, name, platform, seen, peers:Set}
  const codes = new Map();   // code -> {deviceId, expires}
  const items = [];          // {id, from, to, u, ti, tx, at, read}
  const dev = (b) => {
    if (!b.deviceId) throw [400, 'deviceId required'];
    let d = devices.get(b.deviceId);
    if (!d) devices.set(b.deviceId, d = { deviceId: b.deviceId, name: b.name || b.deviceId, platform: b.platform || '', peers: new Set() });
    if (b.name) d.name = b.name;
    d.seen = Date.now();
    return d;
  };
  const pub = (d) => ({ deviceId: d.deviceId, name: d.name, platform: d.platform, online: Date.now() - d.seen < 120000 });
  const routes = {
    'POST /code': (b) => {
      const d = dev(b);
      const code = String(crypto.randomInt(100000, 1000000));
      codes.set(code, { deviceId: d.deviceId, expires: Date.now() + 600000 });
      return { code };
    },
    'POST /pair': (b) => {
      const c = codes.get(String(b.code || ''));
      if (!c || c.expires < Date.now()) throw [404, '配对码无效或已过期'];
      const d = dev(b), other = devices.get(c.deviceId);
      if (other === d) throw [400, '不能与本机配对'];
      codes.delete(String(b.code));
      d.peers.add(other.deviceId); other.peers.add(d.deviceId);
      return { device: pub(other) };
    },
    'GET /devices': (b) => [...dev(b).peers].map((id) => pub(devices.get(id))),
    'POST /send': (b) => {
      const d = dev({ deviceId: b.from });
      if (!d.peers.has(b.to)) throw [403, '设备未配对'];
      const it = { id: crypto.randomUUID(), from: d.deviceId, to: b.to, u: b.u, ti: b.ti, tx: b.tx, at: Date.now(), read: false };
      items.push(it);
      return { id: it.id, online: pub(devices.get(b.to)).online };
    },
    'GET /inbox': (b) => items.filter((i) => i.to === dev(b).deviceId && !i.read)
      .map(({ id, from, u, ti, tx, at }) => ({ id, from, u, ti, tx, at })),
    'POST /read': (b) => {
      const me = dev(b).deviceId, ids = new Set(b.ids || []);
      let marked = 0;
      for (const i of items) if (i.to === me && ids.has(i.id) && !i.read) { i.read = true; marked++; }
      return { marked };
    },
  };
  return http.createServer((req, res) => {
    const url = new URL(req.url, 'http://relay');
    let body = '';
    req.on('data', (c) => { body += c; if (body.length > 1e6) req.destroy(); });
    req.on('end', () => {
      let status = 200, out;
      try {
        const route = routes[req.method + ' ' + url.pathname];
        if (req.method === 'OPTIONS') out = {};
        else if (!route) throw [404, 'not found'];
        else out = route(req.method === 'GET' ? Object.fromEntries(url.searchParams) : JSON.parse(body || '{}'));
      } catch (e) {
        status = Array.isArray(e) ? e[0] : 400;
        out = { error: Array.isArray(e) ? e[1] : String(e.message || e) };
      }
      res.writeHead(status, { 'Content-Type': 'application/json', 'Access-Control-Allow-Origin': '*',
        'Access-Control-Allow-Headers': 'Content-Type', 'Access-Control-Allow-Methods': 'GET, POST, OPTIONS' });
      res.end(JSON.stringify(out));
    });
  });
}

module.exports = { createRelay };
if (require.main === module) {
  const port = Number(process.argv[2] || process.env.RELAY_PORT || 8787);
  createRelay().listen(port, '127.0.0.1', function () { console.log('relay on http://127.0.0.1:' + this.address().port); });
}
