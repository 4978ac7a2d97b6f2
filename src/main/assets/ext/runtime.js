// The chrome/browser API of extension pages and content scripts. Calls go to the app through the
// injected bridge object; replies, events and port messages come back as {v:1,kind,...} messages.
(function () {
  if (window.__kjRuntime) return;
  var SYNC = {'runtime.getManifest': 1, 'runtime.getURL': 1, 'extension.getURL': 1, 'i18n.getMessage': 1,
    'i18n.getUILanguage': 1, 'runtime.getPlatformInfo': 0};
  var API = {
    runtime: 'sendMessage connect getURL getManifest getPlatformInfo openOptionsPage reload setUninstallURL',
    storage: '', tabs: 'query get getCurrent create update remove reload sendMessage connect executeScript insertCSS',
    windows: 'getCurrent getLastFocused getAll create',
    scripting: 'executeScript insertCSS removeCSS registerContentScripts getRegisteredContentScripts unregisterContentScripts updateContentScripts',
    action: 'setBadgeText setBadgeBackgroundColor setBadgeTextColor getBadgeText setIcon setTitle setPopup getPopup enable disable openPopup',
    i18n: 'getMessage getUILanguage getAcceptLanguages', alarms: 'create get getAll clear clearAll',
    contextMenus: 'create update remove removeAll', permissions: 'contains getAll request remove',
    declarativeNetRequest: 'updateEnabledRulesets getEnabledRulesets updateDynamicRules updateSessionRules getDynamicRules getSessionRules isRegexSupported getAvailableStaticRuleCount',
    notifications: 'create update clear getAll', extension: 'getURL isAllowedFileSchemeAccess',
    offscreen: 'createDocument closeDocument hasDocument', management: 'getSelf'
  };
  var EVENTS = {runtime: 'onMessage onConnect onInstalled onStartup onUpdateAvailable', tabs: 'onCreated onUpdated onActivated onRemoved',
    storage: 'onChanged', action: 'onClicked', alarms: 'onAlarm', contextMenus: 'onClicked', permissions: 'onAdded onRemoved',
    notifications: 'onClicked onClosed', webNavigation: 'onBeforeNavigate onCommitted onDOMContentLoaded onCompleted onHistoryStateUpdated'};
  var runtimes = {};
  // Replies carry the call id, which starts with the calling document's id.
  function docOf(m) { return m.doc || String(m.id || '').split(':')[0]; }
  function plain(k, v) { return typeof v === 'function' ? v.toString() : v; }
  window.addEventListener('message', function (e) {
    if (typeof e.data === 'string' && e.data.charAt(0) === '{') try { var m = JSON.parse(e.data), own = runtimes[docOf(m)]; if (own) own(m); } catch (ignored) {}
  });
  window.__kjRuntime = function (bridge, extId, type) {
    var nat = window[bridge];
    if (!nat) return null;
    var doc = extId + '-' + Math.random().toString(36).slice(2), seq = 0, calls = {}, listeners = {}, ports = {};
    var inbox = window[bridge + '_in'] || (window[bridge + '_in'] = {});
    var prev = inbox.onmessage;
    inbox.onmessage = function (e) {
      var m = JSON.parse(e.data), own = runtimes[docOf(m)];
      if (own) own(m); else if (prev) prev(e);
      else for (var i = 0; i < frames.length; i++) frames[i].postMessage(e.data, '*');
    };
    function send(o) { o.doc = doc; o.url = location.href; o.type = type; o.ext = extId; o.secret = window.__kjKey; o.top = window === window.top; nat.postMessage(JSON.stringify(o, plain)); }
    function call(method, args) {
      if (method in SYNC && SYNC[method]) {
        var r = JSON.parse(nat.callSync(JSON.stringify({method: method, args: args, doc: doc, url: location.href, type: type, ext: extId, secret: window.__kjKey})));
        if (r.error != null) throw new Error(r.error);
        return r.result;
      }
      var cb = args.length && typeof args[args.length - 1] === 'function' ? args.pop() : null;
      var id = doc + ':' + (++seq);
      var p = new Promise(function (res, rej) { calls[id] = {res: res, rej: rej}; });
      send({kind: 'call', id: id, method: method, args: args});
      if (cb) { p.then(function (v) { cb(v); }, function (e) { api.runtime.lastError = {message: e.message}; cb(); delete api.runtime.lastError; }); return; }
      return p;
    }
    function event(name) {
      var list = listeners[name] = listeners[name] || [];
      return {addListener: function (f) { list.push(f); }, removeListener: function (f) { var i = list.indexOf(f); if (i >= 0) list.splice(i, 1); },
        hasListener: function (f) { return list.indexOf(f) >= 0; }, hasListeners: function () { return list.length > 0; }};
    }
    function port(id, name) {
      var p = {name: name, onMessage: event('port:' + id), onDisconnect: event('portclose:' + id),
        postMessage: function (m) { send({kind: 'port', id: id, op: 'message', message: m}); },
        disconnect: function () { delete ports[id]; send({kind: 'port', id: id, op: 'disconnect'}); }};
      ports[id] = p;
      return p;
    }
    function fire(name, args) { (listeners[name] || []).slice().forEach(function (f) { f.apply(null, args); }); }
    runtimes[doc] = function (m) {
      if (m.kind === 'reply') {
        var c = calls[m.id]; if (!c) return; delete calls[m.id];
        if (m.error != null) c.rej(new Error(m.error)); else c.res(m.undefined ? undefined : m.result);
      } else if (m.kind === 'port') {
        var p = ports[m.id]; if (!p) return;
        if (m.op === 'message') fire('port:' + m.id, [m.message, p]);
        else { delete ports[m.id]; if (m.error) api.runtime.lastError = {message: m.error}; fire('portclose:' + m.id, [p]); delete api.runtime.lastError; }
      } else if (m.kind === 'exec') {
        send({kind: 'result', key: m.key, value: (0, eval)(m.code)});
      } else if (m.api === 'runtime.onMessage') {
        var key = m.args[2], kept = false, done = false;
        var respond = function (v) { if (!done) { done = true; send({kind: 'respond', key: key, result: v === undefined ? null : v}); } };
        (listeners['runtime.onMessage'] || []).slice().forEach(function (f) {
          var r = f(m.args[0], m.args[1], respond);
          if (r === true) kept = true; else if (r && typeof r.then === 'function') { kept = true; r.then(respond, function (e) { respond(undefined); }); }
        });
        if (!kept && !done) { done = true; send({kind: 'respond', key: key, none: true}); }
      } else if (m.api === 'runtime.onConnect') {
        fire('runtime.onConnect', [port(m.args[0], m.args[1])]);
      } else fire(m.api, m.args);
    };
    var api = {};
    Object.keys(API).forEach(function (ns) {
      var o = api[ns] = {};
      API[ns].split(' ').forEach(function (f) { if (f) o[f] = function () { return call(ns + '.' + f, Array.prototype.slice.call(arguments)); }; });
    });
    Object.keys(EVENTS).forEach(function (ns) {
      var o = api[ns] = api[ns] || {};
      EVENTS[ns].split(' ').forEach(function (e) { o[e] = event(ns + '.' + e); });
    });
    ['local', 'sync', 'session', 'managed'].forEach(function (area) {
      var o = api.storage[area] = {};
      'get set remove clear getBytesInUse setAccessLevel'.split(' ').forEach(function (f) {
        o[f] = function () { return call('storage.' + area + '.' + f, Array.prototype.slice.call(arguments)); };
      });
    });
    api.runtime.id = extId;
    api.runtime.connect = function (a, b) {
      var info = typeof a === 'string' ? b : a, id = 'p' + doc + (++seq), p = port(id, (info && info.name) || '');
      send({kind: 'connect', id: id, name: p.name});
      return p;
    };
    api.tabs.connect = function (tabId, info) {
      var id = 'p' + doc + (++seq), p = port(id, (info && info.name) || '');
      send({kind: 'connect', id: id, name: p.name, tabId: tabId, frameId: info && info.frameId});
      return p;
    };
    api.menus = api.contextMenus;
    api.browserAction = api.pageAction = api.action;
    api.fetch = function (url, init) {
      init = init || {};
      var headers = init.headers instanceof Headers ? Object.fromEntries(init.headers.entries()) : init.headers || {};
      var req = {method: init.method || 'GET', headers: headers, credentials: init.credentials || 'same-origin',
        redirect: init.redirect || 'follow', initiatorOrigin: location.origin};
      if (typeof init.body === 'string') req.bodyBase64 = btoa(unescape(encodeURIComponent(init.body)));
      return call('fetch', [String(url), req]).then(function (r) {
        var bin = atob(r.bodyBase64), bytes = new Uint8Array(bin.length);
        for (var i = 0; i < bin.length; i++) bytes[i] = bin.charCodeAt(i);
        return new Response(r.status === 204 || r.status === 304 || r.status === 0 ? null : bytes, {status: r.status || 200, headers: r.headers});
      });
    };
    // Hello once the page's own scripts have run, so their listeners get the queued events.
    if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', function () { send({kind: 'hello'}); });
    else send({kind: 'hello'});
    return api;
  };
  if (/\.ext\.browser\.example$/.test(location.hostname) && location.hostname !== 'host.ext.browser.example' && window.__kjExt) {
    window.chrome = window.browser = window.__kjRuntime('__kjExt', location.hostname.split('.')[0], 'extension');
  }
})();
