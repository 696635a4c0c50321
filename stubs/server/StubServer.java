// Replacement for the maker's HTTP servers (sso, o2osso, auth, o2o/mall, file, img, OSS, ...): a small in-memory server on 127.0.0.1.
package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import server.handlers.AfterSaleApi;
import server.handlers.ApplyApi;
import server.handlers.FileApi;
import server.handlers.LoginApi;
import server.handlers.MerchantApi;
import server.handlers.OrderApi;
import server.handlers.TestApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes "/<service>/<path>" to the handlers registered by each area class. A path whose first segment
 * is no service is an OSS object ("/<bucket>/<key>", as the OSS SDK sends it for an IP endpoint).
 */
public class StubServer {
    public static final String SALT = "YOUR_SIGN_SALT";
    public static final Set<String> SERVICES = new HashSet<>(Arrays.asList(
            "sso", "o2osso", "auth", "o2o", "oa", "paygw", "finance", "file", "img", "paymicro", "payapi", "hwbass", "oss", "_test"));

    /** AUTH: signed + valid token; PUBLIC: signed; OPEN: neither (downloads, OSS objects, test hooks). */
    public enum Access { AUTH, PUBLIC, OPEN }

    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** One area's endpoints; each area class registers its routes here. */
    public interface Area {
        void register(StubServer s);
    }

    static final class Route {
        final String method;
        final String service;
        final String[] segs;
        final Access access;
        final Handler handler;

        Route(String method, String service, String pattern, Access access, Handler handler) {
            this.method = method;
            this.service = service;
            this.segs = Req.split(pattern).toArray(new String[0]);
            this.access = access;
            this.handler = handler;
        }

        Map<String, String> match(String method, String service, List<String> path) {
            if (this.method != null && !this.method.equals(method)) return null;
            if (!this.service.equals(service)) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if ("**".equals(segs[i])) {
                    vars.put("**", String.join("/", path.subList(Math.min(i, path.size()), path.size())));
                    return vars;
                }
                if (i >= path.size()) return null;
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), path.get(i));
                else if (!segs[i].equals(path.get(i))) return null;
            }
            return segs.length == path.size() ? vars : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;

    public StubServer(Store store) {
        this.store = store;
        for (Area a : new Area[]{new LoginApi(), new ApplyApi(), new MerchantApi(), new OrderApi(), new AfterSaleApi(), new server.handlers.StoreApi(), new FileApi(), new TestApi(), new server.handlers.GoodsApi(), new server.handlers.PromoApi(), new server.handlers.StatsApi(), new server.handlers.WalletApi(), new server.handlers.LegacyApi(), new server.handlers.OaApi()}) {
            a.register(this);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("stub server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    /** Starts a server with freshly seeded data; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Store.seeded());
        s.listen(port);
        return s;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void route(String method, String service, String pattern, Access access, Handler h) {
        routes.add(new Route(method, service, pattern, access, h));
    }

    public void post(String service, String pattern, Access access, Handler h) {
        route(null, service, pattern, access, h);
    }

    // ---- sessions and SMS codes ----

    public synchronized String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Ends the session: later requests with this token get 401. */
    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    public synchronized String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Makes (and remembers) a fresh 6-digit code for the phone, as if it were sent by SMS. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to this phone and not yet used (what a test "reads from the phone"). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code matches the one sent to the phone; the code is then used up. */
    public synchronized boolean checkSms(String phone, String code) {
        String c = smsCodes.get(phone);
        if (c == null || !c.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- dispatch ----

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Reply.Fail f) {
            reply = f.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器异常:" + e);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : reply.body;
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        List<String> path = Req.split(ex.getRequestURI().getRawPath());
        if (path.isEmpty()) return Reply.fail(404, "no service");
        String service = path.get(0);
        List<String> rest;
        if (SERVICES.contains(service)) {
            rest = path.subList(1, path.size());
        } else {
            service = "oss";
            rest = path;
        }
        String method = ex.getRequestMethod();
        for (Route route : routes) {
            Map<String, String> vars = route.match(method, service, rest);
            if (vars == null) continue;
            Req r = new Req(this, ex, service, rest, vars, readAll(ex.getRequestBody()));
            if (route.access != Access.OPEN) {
                if (!signatureOk(r)) return Reply.fail(403, "签名校验失败");
                if (route.access == Access.AUTH) {
                    String uid = null;
                    for (String t : r.queryAll("token")) {
                        if (uid == null) uid = userIdOf(t);
                    }
                    JSONObject user = uid == null ? null : store.get("user", uid);
                    if (user == null) return Reply.fail(401, "登录已失效，请重新登录");
                    r.user = user;
                }
            }
            synchronized (store) {
                return route.handler.handle(r);
            }
        }
        return Reply.fail(404, "接口不存在: " + method + " /" + String.join("/", path));
    }

    /** sig must be MD5(usid + SALT + stamp) in hex, as CommonMoudle.getHttpReqUrl builds it. */
    public static boolean signatureOk(Req r) {
        String usid = r.query("usid"), stamp = r.query("stamp"), sig = r.query("sig");
        if (usid == null || stamp == null || sig == null) return false;
        return Crypto.md5(usid + SALT + stamp).equalsIgnoreCase(sig);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
