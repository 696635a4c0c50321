// Replacement for the maker's HTTP servers: sign-in (o2osso) and the shared lists of the auth service.
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Crypto;
import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import static server.StubServer.Access.PUBLIC;

public class LoginApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2osso", "api/login/new", PUBLIC, this::login);
        s.route("GET", "o2osso", "api/login/smscode", PUBLIC, r -> codeToUser(r, r.query("phoneNumber")));
        s.post("o2osso", "api/auth/schoolMes/o2oapi/list", PUBLIC, r -> list(r, "school"));
        s.post("auth", "provinceMes/o2oapi/list", PUBLIC, r -> list(r, "province"));
        s.post("auth", "dictionary/list", PUBLIC, r -> list(r, "dictionary"));
        s.post("auth", "dictionary/all/bykey", PUBLIC, r -> {
            Query q = new Query().where("dataKey", "EQ", r.query("key"));
            q.orders.add(new String[]{"sort", "ASC"});
            return Reply.list(r.store.query("dictionary", q));
        });
    }

    /** A list endpoint: the table filtered, ordered and paged as the body asks. */
    public static Reply list(Req r, String table) {
        return Reply.list(r.store.query(table, Query.parse(r.json())));
    }

    /** The UserBean the app keeps: the user without the password, plus a fresh token. */
    public static JSONObject session(Req r, JSONObject user) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(user);
        bean.remove("password");
        bean.put("token", r.server.login(user.getString("id")));
        return bean;
    }

    private Reply login(Req r) {
        String account = Crypto.aesDecrypt(r.query("account"));
        String password = Crypto.aesDecrypt(r.query("password"));
        if (account == null || password == null) return Reply.fail("登录参数解密失败");
        if (account.trim().isEmpty() || password.isEmpty()) return Reply.fail("账号或密码不能为空");
        if ("SMS".equals(r.query("loginType"))) {
            JSONObject user = r.store.findOne("user", "mobile", account);
            if (user == null) return Reply.fail("该手机号未注册");
            if (!r.server.checkSms(account, password)) return Reply.fail("验证码错误或已失效");
            return Reply.ok(session(r, user));
        }
        JSONObject user = r.store.findOne("user", "account", account);
        if (user == null) user = r.store.findOne("user", "mobile", account);
        if (user == null || !password.equals(user.getString("password"))) return Reply.fail("账号或密码错误");
        return Reply.ok(session(r, user));
    }

    /** Sends a code to the phone of a registered user (login by SMS, password reset). */
    static Reply codeToUser(Req r, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
        if (r.store.findOne("user", "mobile", phone) == null) return Reply.fail("该手机号未注册");
        r.server.sendSms(phone);
        JSONObject data = new JSONObject();
        data.put("phoneNumber", phone);
        return Reply.ok(data);
    }
}
