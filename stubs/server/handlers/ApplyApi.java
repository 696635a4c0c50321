// Replacement for the maker's HTTP servers: applying to open a store and the lists its form reads (o2o / mall).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import java.util.List;

import static server.StubServer.Access.PUBLIC;

/** Application state per phone, as GetMsgDialog reads "msg": -1 none, 0 waiting, 1 approved, 2 rejected. */
public class ApplyApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantInfomationApply/getMsg/{phone}", PUBLIC, this::getMsg);
        s.post("o2o", "merchantInfomationApply/validation/{phone}/{code}", PUBLIC, this::validation);
        s.post("o2o", "merchantInfomationApply/save", PUBLIC, this::save);
        s.post("o2o", "distributionArea/list", PUBLIC, r -> LoginApi.list(r, "distributionArea"));
        s.post("o2o", "distributionFloor/list", PUBLIC, r -> LoginApi.list(r, "distributionFloor"));
        s.post("o2o", "merchantItemCategory/list", PUBLIC, r -> LoginApi.list(r, "merchantItemCategory"));
    }

    public static JSONObject latestApply(Store store, String phone) {
        List<JSONObject> l = store.find("merchantApply", "merchantPhone", phone);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static String state(Store store, String phone) {
        JSONObject a = latestApply(store, phone);
        return a == null ? "-1" : a.getString("applyStatus");
    }

    private static Reply msg(String state) {
        JSONObject data = new JSONObject();
        data.put("msg", state);
        return Reply.ok(data);
    }

    private Reply getMsg(Req r) {
        String phone = r.var("phone");
        if (!phone.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
        String state = state(r.store, phone);
        if ("-1".equals(state) || "2".equals(state)) r.server.sendSms(phone);
        return msg(state);
    }

    private Reply validation(Req r) {
        String phone = r.var("phone");
        if (!r.server.checkSms(phone, r.var("code"))) return Reply.fail("验证码错误或已失效");
        return msg(state(r.store, phone));
    }

    private Reply save(Req r) {
        JSONObject body = r.json();
        for (String f : new String[]{"merchantName", "merchantPhone", "schoolCode", "personInCharge"}) {
            String v = body.getString(f);
            if (v == null || v.trim().isEmpty()) return Reply.fail("缺少必填项: " + f);
        }
        String state = state(r.store, body.getString("merchantPhone"));
        if ("0".equals(state)) return Reply.fail("您已在线提交过申请，正在审批中请耐心等候。");
        if ("1".equals(state)) return Reply.fail("您的申请已审批通过，请使用短信验证码登录。");
        body.remove("id");
        body.put("applyStatus", "0");
        return Reply.ok(r.store.insert("merchantApply", body).getString("id"));
    }

    /** The platform's decision on the latest application of the phone (approve: a login user and a merchant are made). */
    public static JSONObject decide(Store store, String phone, boolean approve, String reason) {
        JSONObject a = latestApply(store, phone);
        if (a == null || !"0".equals(a.getString("applyStatus"))) return null;
        a.put("applyStatus", approve ? "1" : "2");
        if (reason != null) a.put("reason", reason);
        if (!approve) return a;
        JSONObject user = store.findOne("user", "mobile", phone);
        if (user == null) {
            user = new JSONObject(true);
            user.put("account", phone);
            user.put("mobile", phone);
            user.put("userNumber", phone);
            user.put("userName", a.getString("personInCharge"));
            user.put("password", phone.substring(phone.length() - 6));
            store.insert("user", user);
        }
        JSONObject m = new JSONObject(true);
        m.putAll(a);
        m.remove("id");
        m.remove("createTime");
        m.remove("applyStatus");
        m.remove("reason");
        m.put("merchantUid", user.getString("id"));
        m.put("merchantState", "0");
        store.insert("merchant", m);
        m.put("merchantCode", "M" + m.getString("id"));
        user.put("merchantId", m.getString("id"));
        return m;
    }
}
