// Stands in for the Chrome web store (its update service, clients2.google.com/service/update2/crx) on this machine.
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Serves the packages published to it: "response=redirect" sends the CRX of the asked id (302 to /crx/<id>.crx),
// "response=updatecheck" answers the update XML for every asked id and version, and /crx/<id>.crx is the package.
public final class StoreServer {
    private final HttpServer server;
    private final Map<String, String> versions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();
    /** The paths and queries asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public StoreServer() throws IOException {
        // Binds a loopback port that the system picks, so clients reach it over plain HTTP at
        // base(), whereas the real update service is a fixed HTTPS host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String base() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** The update service URL, for the system property kongjing.extensions.storeUrl. */
    public String updateUrl() {
        return base() + "/service/update2/crx";
    }

    public void publish(String id, String version, byte[] crx) {
        versions.put(id, version);
        packages.put(id, crx);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        try {
            if (path.startsWith("/crx/") && path.endsWith(".crx")) {
                byte[] crx = packages.get(path.substring(5, path.length() - 4));
                if (crx == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/x-chrome-extension", crx);
                }
                return;
            }
            String response = null;
            List<Map<String, String>> asked = new ArrayList<>();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (kv[0].equals("response")) {
                    response = value;
                } else if (kv[0].equals("x")) {
                    Map<String, String> app = new ConcurrentHashMap<>();
                    for (String part : value.split("&")) {
                        String[] pv = part.split("=", 2);
                        app.put(pv[0], pv.length > 1 ? pv[1] : "");
                    }
                    asked.add(app);
                }
            }
            if ("redirect".equals(response) && asked.size() == 1 && packages.containsKey(asked.get(0).getOrDefault("id", ""))) {
                exchange.getResponseHeaders().add("Location", base() + "/crx/" + asked.get(0).get("id") + ".crx");
                send(exchange, 302, "text/plain", new byte[0]);
            } else if ("updatecheck".equals(response)) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<gupdate xmlns=\"http://www.google.com/update2/response\" protocol=\"2.0\">");
                for (Map<String, String> app : asked) {
                    String id = app.getOrDefault("id", "");
                    String latest = versions.get(id);
                    xml.append("<app appid=\"").append(id).append("\" status=\"ok\">");
                    if (latest != null && compare(latest, app.getOrDefault("v", "0")) > 0) {
                        xml.append("<updatecheck codebase=\"").append(base()).append("/crx/").append(id)
                                .append(".crx\" version=\"").append(latest).append("\" status=\"ok\"/>");
                    } else {
                        xml.append("<updatecheck status=\"noupdate\"/>");
                    }
                    xml.append("</app>");
                }
                send(exchange, 200, "text/xml", xml.append("</gupdate>").toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 204, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
