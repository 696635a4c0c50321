// Replacement for the maker's HTTP servers: contracts, account-binding codes, the app version / apk and the wallet recharge order.
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Crypto;
import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static server.StubServer.Access.AUTH;
import static server.StubServer.Access.PUBLIC;

public class LegacyApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantcontract/list", AUTH, this::contracts);
        s.post("auth", "user/getmsg/code", AUTH, this::bindCode);
        s.route("GET", "o2o", "appVersion/getVersion/{key}", PUBLIC, this::version);
        s.post("o2o", "merchantsWallet/recharge", AUTH, this::recharge);
    }

    /** The signed-in user's shops. */
    static List<JSONObject> shops(Req r) {
        return r.store.find("merchant", "merchantUid", r.userId());
    }

    /** Contracts of the signed-in user's shops only, filtered, ordered and paged as asked. */
    private Reply contracts(Req r) {
        List<String> codes = new ArrayList<>();
        for (JSONObject m : shops(r)) codes.add(m.getString("merchantCode"));
        Query q = Query.parse(r.json()).where("merchantcode", "IN", String.join(",", codes));
        return Reply.list(r.store.query("merchantcontract", q));
    }

    /** Sends a code to the user's own phone for binding a payout account (type 0 WeChat, 1 Alipay). */
    private Reply bindCode(Req r) {
        String phone = r.query("phoneNum"), idCard = r.query("idCard"), type = r.query("type");
        if (!"0".equals(type) && !"1".equals(type)) return Reply.fail("绑定类型不正确");
        if (phone == null || !phone.equals(r.user.getString("mobile"))) return Reply.fail("手机号与登录账号不符");
        JSONObject staff = r.store.findOne("merchantStaff", "userId", r.userId());
        if (staff == null || idCard == null || !idCard.equals(staff.getString("idnumber"))) return Reply.fail("身份证号与登录账号不符");
        r.server.sendSms(phone);
        JSONObject row = new JSONObject(true);
        row.put("userId", r.userId());
        row.put("phoneNum", phone);
        row.put("type", type);
        r.store.insert("bindAccountCode", row);
        return Reply.ok(row, "验证码已发送");
    }

    /** The newest published version for the app key; download points at its apk on the file server. */
    private Reply version(Req r) {
        Query q = new Query().where("appKey", "EQ", r.var("key"));
        q.orders.add(new String[]{"version", "DESC"});
        List<JSONObject> rows = r.store.query("appVersion", q).rows;
        if (rows.isEmpty()) return Reply.ok(null);
        JSONObject v = rows.get(0);
        JSONObject data = new JSONObject(true);
        data.put("version", v.getIntValue("version"));
        data.put("download", r.origin() + "/file/download/" + v.getString("fileId"));
        data.put("isStop", v.getIntValue("isStop"));
        data.put("versionRemark", v.getJSONArray("versionRemark"));
        return Reply.ok(data);
    }

    /**
     * Opens an unpaid recharge order and answers the payment parameters for the chosen channel. Only the
     * payment platform's notice could mark it paid and credit the wallet; nothing here does.
     */
    private Reply recharge(Req r) {
        JSONObject body = r.json();
        BigDecimal amount = StatsApi.num(body.getString("amount"));
        if (amount.signum() <= 0) return Reply.fail("充值金额不正确");
        List<JSONObject> shops = shops(r);
        if (shops.isEmpty()) return Reply.fail("未查询到商户");
        String type = body.getString("paymentType");
        if (!"微信支付".equals(type) && !"支付宝支付".equals(type)) return Reply.fail("不支持的支付方式");
        JSONObject order = new JSONObject(true);
        order.put("merchantId", shops.get(0).getString("id"));
        order.put("amount", StatsApi.fmt(amount));
        order.put("paymentType", type);
        order.put("orderCode", "CZ" + System.currentTimeMillis());
        order.put("payStatus", "0");
        r.store.insert("walletRecharge", order);
        JSONObject pay = new JSONObject(true);
        if ("微信支付".equals(type)) {
            pay.put("appid", "YOUR_WECHAT_APP_ID");
            pay.put("partnerid", "YOUR_MCH_ID");
            pay.put("prepayid", "wx" + order.getString("id"));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", Crypto.md5(pay.toJSONString()).toUpperCase());
        } else {
            pay.put("retBody", "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + order.getString("orderCode") + "&total_amount=" + order.getString("amount"));
        }
        return Reply.ok(pay.toJSONString());
    }
}
