// Replacement for the maker's HTTP servers: delivery fees, staff login accounts, shop assistants and the password reset (o2o / mall / auth).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import java.math.BigDecimal;
import java.util.Collections;

import static server.StubServer.Access.AUTH;
import static server.StubServer.Access.PUBLIC;

/** Assistant applications: applyState 0 waiting, 1 approved (the applicant becomes an assistant), 2 refused. */
public class StoreApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "distributionFees/list", AUTH, r -> LoginApi.list(r, "distributionFees"));
        s.post("o2o", "distributionFees/save", AUTH, this::saveFees);
        s.post("o2o", "MerchantStaff/list", AUTH, r -> LoginApi.list(r, "merchantStaff"));
        s.post("o2o", "MerchantStaff/delete/{id}", AUTH, this::deleteStaff);
        s.post("o2o", "MerchantStaff/saveTT", AUTH, this::addStaff);
        s.post("o2o", "MerchantStaff/update", AUTH, this::editStaff);
        s.post("o2o", "assistantStoreManager/list", AUTH, r -> LoginApi.list(r, "assistantStoreManager"));
        s.post("o2o", "assistantStoreManager/delete/{id}", AUTH, this::removeAssistant);
        s.post("o2o", "assistantStoreManagerIssue/save", AUTH, this::saveNotice);
        s.post("o2o", "assistantStoreManagerRecord/list", AUTH, r -> LoginApi.list(r, "assistantStoreManagerRecord"));
        s.post("o2o", "assistantStoreManagerRecord/approve/{id}/{state}", AUTH, this::approve);
        s.route("GET", "auth", "newuser/phonegetmsg/code/{phone}", PUBLIC, r -> LoginApi.codeToUser(r, r.var("phone")));
        s.route("GET", "auth", "newuser/phonegetmsg/vfCode", PUBLIC, this::resetPassword);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** The row, when it belongs to the signed-in user's shop. */
    static JSONObject own(Req r, String table, String id, String missing) {
        JSONObject row = r.store.get(table, id);
        if (row == null || !String.valueOf(r.user.getString("merchantId")).equals(row.getString("merchantId"))) throw Reply.error(missing);
        return row;
    }

    /** One setting per shop: a save updates the shop's row or creates it. */
    private Reply saveFees(Req r) {
        JSONObject body = r.json();
        MerchantApi.merchant(r, body.getString("merchantId"));
        if (!"统一配送".equals(body.getString("feeType")) && !"商户专送".equals(body.getString("feeType"))) return Reply.fail("请选择配送方式");
        BigDecimal start = number(String.valueOf(body.getString("startingPrice")));
        if (start == null || start.signum() < 0) return Reply.fail("起送费不正确");
        BigDecimal fee = number(String.valueOf(body.getString("basicFee")));
        if (fee == null || fee.signum() < 0 || fee.compareTo(BigDecimal.ONE) > 0) return Reply.fail("配送费占比应在0到100之间");
        JSONObject row = r.store.findOne("distributionFees", "merchantId", body.getString("merchantId"));
        row = row == null ? r.store.insert("distributionFees", body) : r.store.update("distributionFees", row.getString("id"), body);
        return Reply.list(Collections.singletonList(row), 1);
    }

    private Reply deleteStaff(Req r) {
        JSONObject row = own(r, "merchantStaff", r.var("id"), "员工不存在");
        if (r.userId().equals(row.getString("userId"))) return Reply.fail("不能删除当前登录的账号");
        r.store.delete("merchantStaff", row.getString("id"));
        return Reply.ok(new JSONObject());
    }

    private Reply addStaff(Req r) {
        JSONObject body = r.json();
        MerchantApi.merchant(r, body.getString("merchantId"));
        if (empty(body.getString("name")) || empty(body.getString("idnumber")) || empty(body.getString("contactway"))) return Reply.fail("员工信息不完整");
        if (!new Query().where("merchantId", "EQ", body.getString("merchantId")).where("idnumber", "EQ", body.getString("idnumber"))
                .run(r.store.all("merchantStaff")).rows.isEmpty()) return Reply.fail("该身份证号的员工已存在");
        return Reply.ok(r.store.insert("merchantStaff", body).getString("id"));
    }

    private Reply editStaff(Req r) {
        JSONObject body = r.json();
        JSONObject row = own(r, "merchantStaff", body.getString("id"), "员工不存在");
        body.remove("merchantId");
        return Reply.ok(r.store.update("merchantStaff", row.getString("id"), body).getString("id"));
    }

    private Reply removeAssistant(Req r) {
        JSONObject row = own(r, "assistantStoreManager", r.var("id"), "店长助理不存在");
        r.store.delete("assistantStoreManager", row.getString("id"));
        return Reply.ok(row.getString("id"));
    }

    /** One recruitment notice per shop. */
    private Reply saveNotice(Req r) {
        JSONObject body = r.json();
        MerchantApi.merchant(r, body.getString("merchantId"));
        if (empty(body.getString("manifesto"))) return Reply.fail("请输入招募说明");
        JSONObject row = r.store.findOne("assistantStoreManagerIssue", "merchantId", body.getString("merchantId"));
        row = row == null ? r.store.insert("assistantStoreManagerIssue", body) : r.store.update("assistantStoreManagerIssue", row.getString("id"), body);
        return Reply.ok(row.getString("id"));
    }

    private Reply approve(Req r) {
        JSONObject rec = own(r, "assistantStoreManagerRecord", r.var("id"), "申请不存在");
        String state = r.var("state");
        if (!"1".equals(state) && !"2".equals(state)) return Reply.fail("审批状态不正确");
        if (!"0".equals(rec.getString("applyState"))) return Reply.fail("该申请已处理");
        rec.put("applyState", state);
        if ("1".equals(state)) {
            JSONObject a = new JSONObject(true);
            for (String k : new String[]{"merchantId", "userId", "userName", "userPhone", "userImg"}) a.put(k, rec.get(k));
            a.put("recordId", rec.getString("id"));
            r.store.insert("assistantStoreManager", a);
        }
        return Reply.ok(rec.getString("id"));
    }

    private Reply resetPassword(Req r) {
        String phone = r.query("phoneNum"), pwd = r.query("pwd");
        JSONObject user = r.store.findOne("user", "mobile", phone);
        if (user == null) return Reply.fail("该手机号未注册");
        if (empty(pwd) || pwd.length() < 6) return Reply.fail("密码不能少于6位");
        if (!r.server.checkSms(phone, r.query("msg"))) return Reply.fail("验证码错误或已失效");
        user.put("password", pwd);
        JSONObject d = new JSONObject();
        d.put("mobile", phone);
        return Reply.ok(d);
    }
}
