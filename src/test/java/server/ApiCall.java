package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Requests to a running replacement server, as the app sends them. */
final class ApiCall {
    private ApiCall() {
    }

    /** The path with the signature the app adds to each request (and its session token, when given). */
    static String signed(String path, String token) {
        long stamp = System.currentTimeMillis() / 1000L;
        return path + (path.contains("?") ? "&" : "?") + (token == null ? "" : "token=" + token + "&")
                + "usid=u1&sig=" + Crypto.md5("u1" + StubServer.SALT + stamp) + "&stamp=" + stamp;
    }

    /** POSTs the JSON body to "/" + pathAndQuery. */
    static HttpURLConnection post(StubServer server, String pathAndQuery, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    static JSONObject json(InputStream in) throws IOException {
        try (InputStream i = in) {
            return JSON.parseObject(new String(StubServer.readAll(i), StandardCharsets.UTF_8));
        }
    }
}
