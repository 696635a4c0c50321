// Replacement for the maker's HTTP servers: the file server (upload/download), image paths, the OSS STS token and OSS object storage.
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Crypto;
import server.Reply;
import server.Req;
import server.StubServer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import static server.StubServer.Access.OPEN;
import static server.StubServer.Access.PUBLIC;

/**
 * OSS, as one public-read bucket on a custom domain: the SDK 2.9.5, given the endpoint http://localhost:8090
 * (not an IP, not an aliyuncs host), sends PUT /<key> with "Authorization: OSS <AccessKeyId>:<signature>" and
 * x-oss-security-token, both from oss/getToken. Objects are read back by GET /<key> (also /oss/<key>).
 * (With an IP endpoint the SDK sends a null Host header unless ClientConfiguration.setIpWithHeader is set.)
 */
public class FileApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.route("GET", "o2o", "oss/getToken", PUBLIC, this::stsToken);
        s.route("PUT", "oss", "**", OPEN, this::putObject);
        s.route("GET", "oss", "**", OPEN, this::getObject);
        s.route("HEAD", "oss", "**", OPEN, this::getObject);
        s.route("POST", "file", "upload", PUBLIC, this::upload);
        s.route("GET", "file", "download/{id}", OPEN, r -> download(r, r.var("id")));
        s.post("file", "list", PUBLIC, this::list);
        s.route("GET", "img", "**", OPEN, this::image);
    }

    private Reply stsToken(Req r) {
        JSONObject t = new JSONObject(true);
        t.put("StatusCode", "200");
        t.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        t.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        t.put("SecurityToken", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        t.put("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        JSONObject row = new JSONObject();
        row.putAll(t);
        row.put("id", t.getString("AccessKeyId"));
        r.store.insert("ossToken", row);
        return Reply.json(t);
    }

    private static Reply ossError(int status, String code, String msg) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        Reply rep = Reply.bytes(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        rep.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        return rep;
    }

    private Reply putObject(Req r) {
        String auth = r.header("Authorization");
        // Only the AccessKeyId before the colon is used. The signature after it is never verified,
        // although OSS rejects a request whose signature does not match with
        // SignatureDoesNotMatch.
        String ak = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4 ? auth.substring(4, auth.indexOf(':')) : null;
        JSONObject token = r.store.get("ossToken", ak);
        if (token == null) return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist.");
        // The token's Expiration is not compared with the current time, so a token from
        // oss/getToken keeps working after its hour is up. OSS refuses an expired security token.
        if (!token.getString("SecurityToken").equals(r.header("x-oss-security-token")))
            return ossError(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        String key = r.var("**");
        JSONObject obj = new JSONObject(true);
        obj.put("id", key);
        obj.put("contentType", r.header("Content-Type"));
        obj.put("size", r.body.length);
        obj.put("createTime", server.Store.now());
        r.store.insert("ossObject", obj);
        r.store.putBlob("oss/" + key, r.body);
        Reply rep = Reply.bytes(200, "application/xml", new byte[0]);
        rep.headers.put("ETag", "\"" + Crypto.hex(Crypto.digest("MD5", r.body)).toUpperCase() + "\"");
        rep.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        return rep;
    }

    private Reply getObject(Req r) {
        String key = r.var("**");
        byte[] data = r.store.blob("oss/" + key);
        if (data == null) return ossError(404, "NoSuchKey", "The specified key does not exist.");
        JSONObject obj = r.store.get("ossObject", key);
        String type = obj != null && obj.getString("contentType") != null ? obj.getString("contentType") : "application/octet-stream";
        return Reply.bytes(200, type, data);
    }

    private Reply upload(Req r) {
        String ct = r.header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return Reply.fail("请以 multipart/form-data 上传文件");
        byte[] delim = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                JSONObject f = new JSONObject(true);
                f.put("fileName", attr(head, "filename=\""));
                String partType = attr(head, "Content-Type: ");
                f.put("contentType", partType == null ? "application/octet-stream" : partType);
                f.put("fileSize", data.length);
                r.store.insert("file", f);
                r.store.putBlob("file/" + f.getString("id"), data);
                f.put("fileurl", r.origin() + "/file/download/" + f.getString("id"));
                return Reply.ok(f);
            }
            pos = next;
        }
        return Reply.fail("未收到文件");
    }

    private static String attr(String head, String prefix) {
        int i = head.indexOf(prefix);
        if (i < 0) return null;
        int end = prefix.endsWith("\"") ? head.indexOf('"', i + prefix.length()) : head.indexOf("\r\n", i);
        return head.substring(i + prefix.length(), end < 0 ? head.length() : end).trim();
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Stored files (GtReqInfo conditions, e.g. id IN "a,b"), each with the URL it downloads from. */
    private Reply list(Req r) {
        server.Query.Result res = r.store.query("file", server.Query.parse(r.json()));
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject f : res.rows) {
            JSONObject o = new JSONObject(true);
            o.put("id", f.getString("id"));
            o.put("fileName", f.getString("fileName"));
            o.put("fileurl", r.origin() + "/file/download/" + f.getString("id"));
            out.add(o);
        }
        return Reply.list(out, res.total);
    }

    private Reply download(Req r, String id) {
        JSONObject f = r.store.get("file", id);
        byte[] data = r.store.blob("file/" + id);
        if (f == null || data == null) return Reply.bytes(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        return Reply.bytes(200, f.getString("contentType"), data);
    }

    /** An image path: a file id or an OSS key. */
    private Reply image(Req r) {
        String path = r.var("**");
        if (r.store.get("file", path) != null) return download(r, path);
        for (JSONObject o : r.store.all("ossObject")) {
            String key = o.getString("id");
            if (key.equals(path)) {
                return Reply.bytes(200, o.getString("contentType") == null ? "application/octet-stream" : o.getString("contentType"), r.store.blob("oss/" + key));
            }
        }
        return Reply.bytes(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
