// Replacement for the maker's HTTP servers: business statistics and settlement figures (mall), computed from the orders.
package server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.Access.AUTH;

/**
 * Orders count when paid ("是"), on payTime; refundStatus 2 = refunded. Per order: sales = goodsAmount - fullDiscount
 * - merchantDiscount; own delivery fee = realDeliveryFee unless deliveryModeDetail is "平台" (then the merchant pays the
 * rider realDeliveryFee - deliveryFee); income = amountPayableForOrder - platformExpense (- realDeliveryFee on "平台").
 * Promotion spending = promotion wallet payments ("merchantsWalletRecord" OUT); platform subsidies = business wallet
 * records ("merchantsBusinessWalletRecord", serviceType 平台补贴). An order is settled once it is completed.
 */
public class StatsApi implements StubServer.Area {
    static final String ORDERS = "orderManager";
    static final String SUBSIDY = "平台补贴";

    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantSettlement/appOperatingStatistics/{merchantId}/{type}", AUTH,
                r -> Reply.ok(figures(r, r.var("merchantId"), range(r.query("startTime")), range(r.query("endTime")))));
        s.post("o2o", "merchantSettlement/checkWater/{merchantId}/{type}", AUTH, this::checkWater);
        s.post("o2o", "merchantSettlement/appOperatingSeven/{merchantId}", AUTH, this::seven);
        s.post("o2o", "merchantSettlement/appPayTypeAmount", AUTH, this::payTypeAmount);
        s.post("o2o", "merchantInfomation/merchantBusinessStatistics", AUTH, this::monthTurnover);
        s.post("o2o", "merchantInfomation/merchantTimeWithinMoneyAndNum", AUTH, this::todayTurnover);
    }

    // ---- helpers shared with WalletApi ----

    static BigDecimal num(Object o) {
        if (o == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static BigDecimal n(JSONObject o, String field) {
        return num(o.get(field));
    }

    static double money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A time bound as sent ("yyyy-MM-dd[ HH:mm:ss]"); a bad one is refused. */
    static String range(String t) {
        if (t == null || !t.trim().matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?")) throw Reply.error("时间格式不正确: " + t);
        return t.trim();
    }

    static boolean within(String time, String from, String to) {
        if (time == null) return false;
        String end = to.length() == 10 ? to + " 23:59:59" : to;
        return time.compareTo(from) >= 0 && time.compareTo(end) <= 0;
    }

    static boolean paid(JSONObject o) {
        return "是".equals(o.getString("payStatus"));
    }

    static boolean refunded(JSONObject o) {
        return "2".equals(o.getString("refundStatus"));
    }

    static boolean platformDelivery(JSONObject o) {
        return "平台".equals(o.getString("deliveryModeDetail"));
    }

    static String settlementStatus(JSONObject o) {
        String s = o.getString("settlementStatus");
        if (s != null && !s.isEmpty()) return s;
        return "已完成".equals(o.getString("orderStatus")) ? "已结算" : "未结算";
    }

    /** Paid orders of the merchant with payTime in [from, to]. */
    static List<JSONObject> paidOrders(Req r, String merchantId, String from, String to) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : r.store.find(ORDERS, "merchantId", merchantId)) {
            if (paid(o) && within(o.getString("payTime"), from, to)) out.add(o);
        }
        return out;
    }

    static BigDecimal walletSum(Req r, String table, String merchantId, String from, String to, String direction, String serviceType) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject rec : r.store.find(table, "merchantId", merchantId)) {
            if (!direction.equals(rec.getString("flowDirection"))) continue;
            if (serviceType != null && !serviceType.equals(rec.getString("serviceType"))) continue;
            if (from != null && !within(rec.getString("createTime"), from, to)) continue;
            sum = sum.add(n(rec, "changeBalance"));
        }
        return sum;
    }

    /** The BigDataBean of a merchant for [from, to]. */
    static JSONObject figures(Req r, String merchantId, String from, String to) {
        JSONObject m = MerchantApi.merchant(r, merchantId);
        BigDecimal xse = BigDecimal.ZERO, psf = BigDecimal.ZERO, dbf = BigDecimal.ZERO, ptf = BigDecimal.ZERO;
        BigDecimal pszc = BigDecimal.ZERO, ptyh = BigDecimal.ZERO, income = BigDecimal.ZERO;
        int valid = 0, refunds = 0, complained = 0;
        Set<String> complaints = new HashSet<>();
        for (JSONObject c : r.store.find("merchantsComplaint", "merchantCode", m.getString("merchantCode"))) complaints.add(c.getString("orderCode"));
        for (JSONObject o : paidOrders(r, merchantId, from, to)) {
            if (complaints.contains(o.getString("orderCode"))) complained++;
            if (refunded(o)) {
                refunds++;
                continue;
            }
            valid++;
            boolean platform = platformDelivery(o);
            xse = xse.add(n(o, "goodsAmount").subtract(n(o, "fullDiscount")).subtract(n(o, "merchantDiscount")));
            if (!platform) psf = psf.add(n(o, "realDeliveryFee"));
            else pszc = pszc.add(n(o, "realDeliveryFee").subtract(n(o, "deliveryFee")));
            dbf = dbf.add(n(o, "packCharge"));
            ptf = ptf.add(n(o, "platformExpense"));
            ptyh = ptyh.add(n(o, "platformDiscount"));
            income = income.add(n(o, "amountPayableForOrder").subtract(n(o, "platformExpense")).subtract(platform ? n(o, "realDeliveryFee") : BigDecimal.ZERO));
        }
        BigDecimal qtzc = walletSum(r, "merchantsWalletRecord", merchantId, from, to, "OUT", null);
        BigDecimal ptbt = walletSum(r, WalletApi.RECORDS, merchantId, from, to, "IN", SUBSIDY);
        JSONObject b = new JSONObject(true);
        b.put("merchantId", merchantId);
        b.put("merchantName", m.getString("merchantName"));
        b.put("goodsAmount", money(xse));
        b.put("deliveryFee", money(psf));
        b.put("packCharge", money(dbf));
        b.put("platformExpense", money(ptf));
        b.put("qtzc", money(qtzc));
        b.put("pszc", money(pszc));
        b.put("ptyh", money(ptyh));
        b.put("ptbt", money(ptbt));
        b.put("jyzj", money(xse.add(psf).add(dbf)));
        b.put("zczj", money(ptf.add(qtzc).add(pszc)));
        b.put("jysr", money(income.subtract(qtzc)));
        b.put("yxdd", valid);
        b.put("tkcount", refunds);
        b.put("tsdd", complained);
        return b;
    }

    // ---- endpoints ----

    /** The figures of the range; message = the withdrawals applied for in it (rejected and failed ones left out). */
    private Reply checkWater(Req r) {
        String from = range(r.query("startTime")), to = range(r.query("endTime"));
        JSONObject b = figures(r, r.var("merchantId"), from, to);
        BigDecimal out = BigDecimal.ZERO;
        for (JSONObject w : r.store.find(WalletApi.WITHDRAWALS, "merchantId", r.var("merchantId"))) {
            if (WalletApi.counts(w) && within(w.getString("createTime"), from, to)) out = out.add(n(w, "withdrawalBalance"));
        }
        return Reply.ok(b, fmt(out));
    }

    /** Turnover (jyzj) of each of the last seven days, oldest first. */
    private Reply seven(Req r) {
        List<JSONObject> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 6; i >= 0; i--) {
            String d = today.minusDays(i).toString();
            JSONObject f = figures(r, r.var("merchantId"), d, d);
            JSONObject row = new JSONObject(true);
            row.put("dateDay", d);
            row.put("jyzj", f.get("jyzj"));
            row.put("yxdd", f.get("yxdd"));
            days.add(row);
        }
        return Reply.list(days, days.size());
    }

    /**
     * Settled amounts of the orders the body's conditions select: data = the totals, datas = one row per pay day
     * (newest first); weixin / alipai split by payMethod.
     */
    private Reply payTypeAmount(Req r) {
        Query q = Query.parse(r.json());
        q.page = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : r.store.all(ORDERS)) {
            JSONObject c = new JSONObject(new LinkedHashMap<>(o));
            c.put("settlementStatus", settlementStatus(o));
            rows.add(c);
        }
        Map<String, JSONObject> byDay = new LinkedHashMap<>();
        JSONObject total = account(null);
        q.orders.add(new String[]{"payTime", "desc"});
        for (JSONObject o : q.run(rows).rows) {
            String pt = o.getString("payTime");
            String day = pt == null || pt.length() < 10 ? "" : pt.substring(0, 10);
            add(total, o);
            add(byDay.computeIfAbsent(day, StatsApi::account), o);
        }
        JSONObject env = new JSONObject(true);
        env.put("flag", true);
        env.put("code", 200);
        env.put("shortMessage", "操作成功");
        env.put("message", "操作成功");
        env.put("data", total);
        env.put("datas", new ArrayList<>(byDay.values()));
        env.put("total", byDay.size());
        return Reply.json(env);
    }

    private static JSONObject account(String day) {
        JSONObject a = new JSONObject(true);
        a.put("payTime", day);
        a.put("settled", 0.0);
        a.put("weixin", 0.0);
        a.put("alipai", 0.0);
        return a;
    }

    private static void add(JSONObject a, JSONObject order) {
        BigDecimal s = n(order, "settledAmount");
        a.put("settled", money(num(a.get("settled")).add(s)));
        String method = order.getString("payMethod");
        if (method != null && method.contains("微信")) a.put("weixin", money(num(a.get("weixin")).add(s)));
        else if (method != null && method.contains("支付宝")) a.put("alipai", money(num(a.get("alipai")).add(s)));
    }

    /** Per day of [startTime, endTime]: paid amount and count of valid orders; goodsList = the 10 best sellers. */
    private Reply monthTurnover(Req r) {
        JSONObject body = r.json();
        String merchantId = body.getString("merchantId");
        MerchantApi.merchant(r, merchantId);
        LocalDate from = LocalDate.parse(range(body.getString("startTime")).substring(0, 10));
        LocalDate to = LocalDate.parse(range(body.getString("endTime")).substring(0, 10));
        if (to.isAfter(LocalDate.now())) to = LocalDate.now();
        Map<String, JSONObject> days = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JSONObject day = new JSONObject(true);
            day.put("time", d.toString().substring(5));
            day.put("orderAmount", 0.0);
            day.put("orderNum", 0);
            days.put(d.toString(), day);
        }
        Map<String, Integer> goods = new LinkedHashMap<>();
        for (JSONObject o : paidOrders(r, merchantId, from.toString(), to.toString())) {
            if (refunded(o)) continue;
            JSONObject day = days.get(o.getString("payTime").substring(0, 10));
            if (day != null) {
                day.put("orderAmount", money(num(day.get("orderAmount")).add(n(o, "amountPayableForOrder"))));
                day.put("orderNum", day.getIntValue("orderNum") + 1);
            }
            JSONArray details = o.getJSONArray("orderDetails");
            for (int i = 0; details != null && i < details.size(); i++) {
                JSONObject g = details.getJSONObject(i);
                goods.merge(g.getString("goodsName"), num(g.get("number")).intValue(), Integer::sum);
            }
        }
        List<JSONObject> top = new ArrayList<>();
        goods.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> {
            JSONObject g = new JSONObject(true);
            g.put("goodsName", e.getKey());
            g.put("number", e.getValue());
            top.add(g);
        });
        JSONObject data = new JSONObject(true);
        data.put("businessStatistics", new ArrayList<>(days.values()));
        data.put("goodsList", top);
        return Reply.ok(data);
    }

    /** Count and paid amount of the valid orders in [startTime, endTime]. */
    private Reply todayTurnover(Req r) {
        JSONObject body = r.json();
        MerchantApi.merchant(r, body.getString("merchantId"));
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JSONObject o : paidOrders(r, body.getString("merchantId"), range(body.getString("startTime")), range(body.getString("endTime")))) {
            if (refunded(o)) continue;
            count++;
            amount = amount.add(n(o, "amountPayableForOrder"));
        }
        JSONObject data = new JSONObject(true);
        data.put("number", count);
        data.put("orderAmount", money(amount));
        return Reply.ok(data);
    }
}
