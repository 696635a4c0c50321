// Replacement for the maker's HTTP servers: the reply envelope {flag, data | datas, shortMessage | message, code}.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Reply {
    public int status = 200;
    public String contentType = "application/json;charset=UTF-8";
    public byte[] body = new byte[0];
    public final Map<String, String> headers = new LinkedHashMap<>();

    /** Thrown by handlers to answer with a failure envelope at once. */
    public static class Fail extends RuntimeException {
        public final Reply reply;

        public Fail(Reply reply) {
            super(reply.toString());
            this.reply = reply;
        }
    }

    public static Reply json(JSONObject o) {
        Reply r = new Reply();
        r.body = JSON.toJSONString(o, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static JSONObject envelope(boolean flag, int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("flag", flag);
        o.put("code", code);
        o.put("shortMessage", msg);
        o.put("message", msg);
        return o;
    }

    /** data: an object, a list or an id; a String data must be something fastjson parses (an id), as callers parse it. */
    public static Reply ok(Object data) {
        return ok(data, "操作成功");
    }

    public static Reply ok(Object data, String msg) {
        JSONObject o = envelope(true, 200, msg);
        o.put("data", data);
        return json(o);
    }

    public static Reply list(List<?> rows, int total) {
        return list(rows, total, "操作成功");
    }

    public static Reply list(List<?> rows, int total, String msg) {
        JSONObject o = envelope(true, 200, msg);
        o.put("datas", rows);
        o.put("total", total);
        return json(o);
    }

    public static Reply list(Query.Result res) {
        return list(res.rows, res.total);
    }

    public static Reply fail(String msg) {
        return fail(500, msg);
    }

    public static Reply fail(int code, String msg) {
        return json(envelope(false, code, msg));
    }

    public static Fail error(String msg) {
        return new Fail(fail(msg));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        Reply r = new Reply();
        r.status = status;
        r.contentType = contentType;
        r.body = body;
        return r;
    }

    @Override
    public String toString() {
        return status + " " + new String(body, StandardCharsets.UTF_8);
    }
}
