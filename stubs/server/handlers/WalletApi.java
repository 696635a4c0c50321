// Replacement for the maker's HTTP servers: the business wallet, withdrawals and the payout account (mall).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import static server.StubServer.Access.AUTH;

/**
 * Balance = settled amounts of the merchant's completed, paid, not refunded orders + wallet records IN - OUT
 * ("merchantsBusinessWalletRecord") - withdrawals still counting. Withdrawal states: withdrawalState 0 applied,
 * 1 in review, 2 approved, 3 refused (reason withdrawalReson); payStatus 1 paid out, 2 transfer failed.
 * Limits and the withdrawal cycle come from "withdrawSet".
 */
public class WalletApi implements StubServer.Area {
    static final String RECORDS = "merchantsBusinessWalletRecord";
    static final String WITHDRAWALS = "merchantsBusinessWithdrawal";

    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantsBusinessWallet/walletDetail/{merchantId}", AUTH, this::walletDetail);
        s.post("o2o", "merchantsBusinessWithdrawal/recordDetail", AUTH, this::records);
        s.post("o2o", "merchantsBusinessWithdrawal/withdrawal", AUTH, this::withdraw);
        s.post("o2o", "withdrawSet/list", AUTH, r -> LoginApi.list(r, "withdrawSet"));
        s.post("o2o", "merchantInfomation/getMsg/{phone}/{merchantId}", AUTH, this::sms);
        s.post("o2o", "merchantInfomation/bankAli/{phone}/{code}", AUTH, this::bindAli);
        s.post("o2o", "merchantInfomation/bankCard/{phone}/{code}", AUTH, this::bindCard);
    }

    /** A withdrawal that still takes money out of the wallet: not refused and not a failed transfer. */
    static boolean counts(JSONObject w) {
        return !"3".equals(w.getString("withdrawalState")) && !"2".equals(w.getString("payStatus"));
    }

    static BigDecimal balance(Req r, String merchantId) {
        BigDecimal b = BigDecimal.ZERO;
        for (JSONObject o : r.store.find(StatsApi.ORDERS, "merchantId", merchantId)) {
            if (StatsApi.paid(o) && !StatsApi.refunded(o) && "已结算".equals(StatsApi.settlementStatus(o))) b = b.add(StatsApi.n(o, "settledAmount"));
        }
        b = b.add(StatsApi.walletSum(r, RECORDS, merchantId, null, null, "IN", null));
        b = b.subtract(StatsApi.walletSum(r, RECORDS, merchantId, null, null, "OUT", null));
        for (JSONObject w : r.store.find(WITHDRAWALS, "merchantId", merchantId)) {
            if (counts(w)) b = b.subtract(StatsApi.n(w, "withdrawalBalance"));
        }
        return b;
    }

    static JSONObject settings(Req r) {
        List<JSONObject> sets = r.store.query("withdrawSet", new Query()).rows;
        if (sets.isEmpty()) throw Reply.error("未配置提现规则");
        return sets.get(0);
    }

    private Reply walletDetail(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.var("merchantId"));
        JSONObject d = new JSONObject(true);
        d.put("merchantId", m.getString("id"));
        d.put("balance", StatsApi.fmt(balance(r, m.getString("id"))));
        d.put("withdrawalTime", settings(r).getString("withdrawalTime"));
        d.put("bankCard", m.getString("bankCard"));
        return Reply.ok(d);
    }

    /** type 1: last three days, 2: last seven days, 3: [startTime, endTime] (all when absent); message = the sum still counting. */
    private Reply records(Req r) {
        Query q = Query.parse(r.json()).where("merchantId", "EQ", r.query("merchantId"));
        String type = r.query("type");
        String to = LocalDate.now() + " 23:59:59", from = null;
        if ("1".equals(type)) from = LocalDate.now().minusDays(2) + " 00:00:00";
        else if ("2".equals(type)) from = LocalDate.now().minusDays(6) + " 00:00:00";
        else if (r.query("startTime") != null) {
            from = StatsApi.range(r.query("startTime"));
            to = StatsApi.range(r.query("endTime"));
        }
        if (from != null) q.where("createTime", "LE", from).where("createTime", "GE", to);
        q.orders.add(new String[]{"createTime", "desc"});
        int page = q.page;
        q.page = 0;
        List<JSONObject> all = r.store.query(WITHDRAWALS, q).rows;
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject w : all) {
            if (counts(w)) sum = sum.add(StatsApi.n(w, "withdrawalBalance"));
        }
        q.page = page;
        return Reply.list(q.run(all).rows, all.size(), StatsApi.fmt(sum));
    }

    private Reply withdraw(Req r) {
        JSONObject body = r.json();
        JSONObject m = MerchantApi.merchant(r, body.getString("merchantId"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(body.getString("withdrawalBalance").trim());
        } catch (RuntimeException e) {
            return Reply.fail("请输入正确的提现金额");
        }
        JSONObject set = settings(r);
        if (amount.compareTo(StatsApi.n(set, "minAmount")) < 0 || amount.compareTo(StatsApi.n(set, "maxAmount")) > 0) {
            return Reply.fail("单次提现金额不得高于" + set.getString("maxAmount") + "元,不得低于" + set.getString("minAmount") + "元");
        }
        BigDecimal balance = balance(r, m.getString("id"));
        if (amount.compareTo(balance) > 0) return Reply.fail("可提现余额不足，当前余额" + StatsApi.fmt(balance) + "元");
        String account = body.getString("bankCard");
        if (account == null || account.isEmpty()) account = m.getString("threeAccount");
        if (account == null || account.isEmpty()) account = m.getString("bankCard");
        if (account == null || account.isEmpty()) return Reply.fail("请先绑定提现账户");
        JSONObject w = new JSONObject(true);
        w.put("merchantId", m.getString("id"));
        w.put("merchantName", m.getString("merchantName"));
        w.put("merchantCode", m.getString("merchantCode"));
        w.put("withdrawalBalance", StatsApi.fmt(amount));
        w.put("commissionBalance", StatsApi.fmt(balance));
        w.put("withdrawalType", body.getString("withdrawalType"));
        w.put("bankCard", account);
        w.put("remark", body.getString("remark"));
        w.put("withdrawalState", 0);
        w.put("payStatus", 0);
        return Reply.ok(r.store.insert(WITHDRAWALS, w).getString("id"));
    }

    /** Sends a code to the phone the payout account is bound with. */
    private Reply sms(Req r) {
        MerchantApi.merchant(r, r.var("merchantId"));
        String phone = r.var("phone");
        if (!phone.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
        r.server.sendSms(phone);
        JSONObject d = new JSONObject();
        d.put("phone", phone);
        return Reply.ok(d);
    }

    private JSONObject checked(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.query("mid"));
        if (!r.server.checkSms(r.var("phone"), r.var("code"))) throw Reply.error("验证码错误或已失效");
        return m;
    }

    private static String required(Req r, String name, String msg) {
        String v = r.query(name);
        if (v == null || v.trim().isEmpty()) throw Reply.error(msg);
        return v.trim();
    }

    private Reply bindAli(Req r) {
        String account = required(r, "aliAccount", "请输入支付宝账户");
        String name = required(r, "accountCode", "请输入户名");
        JSONObject m = checked(r);
        m.put("threeAccount", account);
        m.put("accountCode", name);
        return Reply.ok(m.getString("id"));
    }

    private Reply bindCard(Req r) {
        String card = required(r, "bankCard", "请输入银行卡号");
        String holder = required(r, "accountCode", "请输入开户人");
        String bank = required(r, "accountBank", "请选择银行");
        String branch = required(r, "accountName", "请输入开户支行名称");
        if (!card.matches("\\d{12,19}")) return Reply.fail("银行卡号格式不正确");
        if (new Query().where("dataKey", "EQ", "bankName").where("dataValue", "EQ", bank).run(r.store.all("dictionary")).rows.isEmpty()) {
            return Reply.fail("不支持的银行: " + bank);
        }
        JSONObject m = checked(r);
        m.put("bankCard", card);
        m.put("accountCode", holder);
        m.put("accountBank", bank);
        m.put("accountName", branch);
        String ali = r.query("threeAccount");
        if (ali != null && !ali.trim().isEmpty()) m.put("threeAccount", ali.trim());
        return Reply.ok(m.getString("id"));
    }
}
