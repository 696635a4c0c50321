// Replacement for the maker's HTTP servers: one request as the handlers see it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final StubServer server;
    public final Store store;
    public final HttpExchange exchange;
    public final String method;
    public final String service;
    public final List<String> path;
    public final Map<String, String> vars;
    public final byte[] body;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    /** The signed-in user (table "user") on AUTH routes. */
    public JSONObject user;

    Req(StubServer server, HttpExchange ex, String service, List<String> path, Map<String, String> vars, byte[] body) {
        this.server = server;
        this.store = server.store();
        this.exchange = ex;
        this.method = ex.getRequestMethod();
        this.service = service;
        this.path = path;
        this.vars = vars;
        this.body = body;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i));
                String v = i < 0 ? "" : decode(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    /** Percent-decoding that keeps '+' (the app puts raw Base64 into the login URL). */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static List<String> split(String p) {
        List<String> out = new ArrayList<>();
        for (String s : p.split("/")) {
            if (!s.isEmpty()) out.add(decode(s));
        }
        return out;
    }

    public String query(String name) {
        List<String> l = query.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    public List<String> queryAll(String name) {
        List<String> l = query.get(name);
        return l == null ? Collections.<String>emptyList() : l;
    }

    /** A path variable ({name} in the route pattern). */
    public String var(String name) {
        return vars.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String text() {
        return StubServer.utf8(body);
    }

    /** The JSON body, or an empty object for an empty or "null" body. */
    public JSONObject json() {
        String t = text().trim();
        if (t.isEmpty() || "null".equals(t) || !t.startsWith("{")) return new JSONObject();
        return JSON.parseObject(t);
    }

    /** "http://host:port" as the client addressed this server. */
    public String origin() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + server.port());
    }

    public String userId() {
        return user == null ? null : user.getString("id");
    }
}
