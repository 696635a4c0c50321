// Replacement for the maker's HTTP servers: promotions (group buys, blind boxes, hot goods / hot shops, promotion push), the promotion wallet and the shop coupons (mall).
package server.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static server.StubServer.Access.AUTH;

/**
 * effectiveState of a promotion, from its dates: 0 not started, 2 running, 1 ended. Goods are the rows of
 * "mallGoods". The promotion wallet ("merchantsWallet", records "merchantsWalletRecord" type 3) pays hot goods
 * (days x unit price per goods) and hot shops (days x unit price x 3) up front; promotion push is paid per order.
 */
public class PromoApi implements StubServer.Area {
    static final String GOODS = "mallGoods";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        for (String t : new String[]{"spellingGoods", "merchantsBlindBox", "hotStyleGoods", "hotStyleMerchant", "salesPromotionGoods"}) {
            s.post("o2o", t + "/list", AUTH, r -> list(r, t));
        }
        for (String t : new String[]{"spellingGoods", "hotStyleGoods", "salesPromotionGoods"}) {
            s.post("o2o", t + "/delete/{id}", AUTH, r -> delete(r, t));
        }
        s.post("o2o", "merchantsBlindBox/delete/{id}", AUTH, r -> delete(r, "merchantsBlindBox"));
        s.post("o2o", "spellingGoods/saveInBatch", AUTH, this::saveSpelling);
        s.post("o2o", "merchantsBlindBox/save", AUTH, this::saveBlindBox);
        s.post("o2o", "hotStyleGoods/saveInBatch", AUTH, this::saveHotGoods);
        s.post("o2o", "hotStyleMerchant/save", AUTH, this::saveHotMerchant);
        s.post("o2o", "salesPromotionGoods/saveInBatch", AUTH, this::savePush);
        s.post("o2o", "merchantsWallet/list", AUTH, this::wallets);
        s.post("o2o", "merchantsWalletRecord/recordDetail", AUTH, this::records);
        for (String t : new String[]{"merchantDiscountCoupon", "merchantAchieveSubtractCoupon"}) {
            s.post("o2o", t + "/newlyApp", AUTH, r -> saveCoupon(r, t));
            s.post("o2o", t + "/list", AUTH, r -> LoginApi.list(r, t));
            s.post("o2o", t + "/delete/{id}", AUTH, r -> deleteCoupon(r, t));
        }
    }

    // ---- helpers ----

    static JSONObject shop(Req r) {
        return MerchantApi.merchant(r, r.user.getString("merchantId"));
    }

    static BigDecimal money(Object v, String msg) {
        BigDecimal n = v == null ? null : num(String.valueOf(v));
        if (n == null || n.signum() <= 0) throw Reply.error(msg);
        return n;
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String fmt(BigDecimal n) {
        return n.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static LocalDateTime time(String s, String msg) {
        try {
            return LocalDateTime.parse(s, TIME);
        } catch (Exception e) {
            throw Reply.error(msg);
        }
    }

    /** Checks the window and returns its length in whole days (both days counted). */
    static long days(JSONObject row) {
        LocalDateTime a = time(row.getString("startTime"), "请选择开始时间");
        LocalDateTime b = time(row.getString("endTime"), "请选择结束时间");
        if (b.isBefore(a)) throw Reply.error("结束时间不能小于开始时间");
        return ChronoUnit.DAYS.between(a.toLocalDate(), b.toLocalDate()) + 1;
    }

    static JSONArray array(Req r) {
        String t = r.text().trim();
        JSONArray a = t.startsWith("[") ? JSON.parseArray(t) : null;
        if (a == null || a.isEmpty()) throw Reply.error("请选择商品");
        return a;
    }

    /** A goods row of the signed-in shop. */
    static JSONObject goods(Req r, JSONObject shop, String id) {
        JSONObject g = r.store.get(GOODS, id);
        if (g == null || !(shop.getString("id").equals(g.getString("merchantId")) || shop.getString("merchantCode").equals(g.getString("merchantCode")))) {
            throw Reply.error("商品不存在");
        }
        return g;
    }

    static void owner(JSONObject row, JSONObject shop) {
        row.put("merchantId", shop.getString("id"));
        row.put("merchantName", shop.getString("merchantName"));
        row.put("merchantCode", shop.getString("merchantCode"));
    }

    static BigDecimal floor(Req r, String key) {
        JSONObject d = r.store.findOne("dictionary", "dataKey", key);
        BigDecimal n = d == null ? null : num(d.getString("dataValue"));
        return n == null ? BigDecimal.ZERO : n;
    }

    static BigDecimal unitPrice(Req r, JSONObject row, String key) {
        BigDecimal unit = money(row.get("commissionUnitPrice"), "请输入佣金单价");
        if (unit.compareTo(floor(r, key)) < 0) throw Reply.error("佣金单价不得低于系统佣金单价");
        return unit;
    }

    /** Paid orders of the shop in [from, to): the order count, or the units sold of one goods. */
    static int sales(Req r, String merchantId, String goodsName, String from, String to) {
        int n = 0;
        for (JSONObject o : r.store.find("orderManager", "merchantId", merchantId)) {
            String paid = o.getString("payTime");
            if (!"是".equals(o.getString("payStatus")) || paid == null || paid.compareTo(from) < 0 || paid.compareTo(to) >= 0) continue;
            if (goodsName == null) {
                n++;
                continue;
            }
            JSONArray lines = o.getJSONArray("orderDetails");
            for (int i = 0; lines != null && i < lines.size(); i++) {
                if (goodsName.equals(lines.getJSONObject(i).getString("goodsName"))) n += lines.getJSONObject(i).getIntValue("number");
            }
        }
        return n;
    }

    /** State and sales figures of a promotion as of now: sales in its window, growth against the window before. */
    static void figures(Req r, String table, JSONObject row) {
        String start = row.getString("startTime"), end = row.getString("endTime");
        if (start == null || end == null) return;
        String now = Store.now();
        row.put("effectiveState", now.compareTo(start) < 0 ? "0" : now.compareTo(end) > 0 ? "1" : "2");
        if ("merchantsBlindBox".equals(table)) return;
        LocalDateTime a = time(start, "时间格式不正确"), b = time(end, "时间格式不正确").plusSeconds(1);
        String prev = a.minus(Duration.between(a, b)).format(TIME), to = b.format(TIME);
        String goods = "hotStyleMerchant".equals(table) ? null : row.getString("goodsName");
        int cur = sales(r, row.getString("merchantId"), goods, start, to), before = sales(r, row.getString("merchantId"), goods, prev, start);
        row.put("salesVolume", cur);
        row.put("ratio", before == 0 ? (cur == 0 ? "0%" : "100%")
                : new BigDecimal(cur - before).multiply(new BigDecimal(100)).divide(new BigDecimal(before), 1, RoundingMode.HALF_UP).toPlainString() + "%");
    }

    // ---- promotions ----

    private Reply list(Req r, String table) {
        for (JSONObject row : r.store.all(table)) figures(r, table, row);
        Query.Result res = r.store.query(table, Query.parse(r.json()));
        if ("merchantsBlindBox".equals(table) || "hotStyleMerchant".equals(table)) return Reply.list(res);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : res.rows) {
            JSONObject out = new JSONObject(true);
            out.putAll(row);
            out.put("mallGoods", r.store.get(GOODS, row.getString("goodsId")));
            rows.add(out);
        }
        return Reply.list(rows, res.total);
    }

    private Reply delete(Req r, String table) {
        JSONObject row = r.store.get(table, r.var("id"));
        if (row == null || !shop(r).getString("id").equals(row.getString("merchantId"))) return Reply.fail("该促销不存在或已移除");
        r.store.delete(table, row.getString("id"));
        return Reply.ok(row.getString("id"));
    }

    private Reply saveSpelling(Req r) {
        JSONObject shop = shop(r);
        JSONArray in = array(r);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            JSONObject row = in.getJSONObject(i);
            JSONObject g = goods(r, shop, row.getString("goodsId"));
            days(row);
            BigDecimal people = num(String.valueOf(row.get("spellingNumber")));
            if (people == null || people.compareTo(new BigDecimal(2)) < 0) throw Reply.error("拼团人数最少为2人");
            row.put("spellingPrice", fmt(money(row.get("spellingPrice"), "请输入拼团价格")));
            row.put("goodsName", g.getString("goodsName"));
            owner(row, shop);
            rows.add(row);
        }
        for (JSONObject row : rows) r.store.insert("spellingGoods", row);
        return Reply.ok(String.valueOf(rows.size()));
    }

    private Reply saveBlindBox(Req r) {
        JSONObject row = r.json();
        days(row);
        if ("1".equals(row.getString("boxType"))) {
            row.put("lapsePrice", fmt(money(row.get("lapsePrice"), "请输入金额")));
            row.remove("fullReduction");
        } else if ("2".equals(row.getString("boxType"))) {
            String[] p = String.valueOf(row.get("fullReduction")).split("-");
            BigDecimal full = p.length == 2 ? money(p[0], "请输入金额") : null, cut = p.length == 2 ? money(p[1], "请输入金额") : null;
            if (full == null || full.compareTo(cut) < 0) throw Reply.error("满减金额输入有误,请重新输入！");
            row.put("fullReduction", full.stripTrailingZeros().toPlainString() + "-" + cut.stripTrailingZeros().toPlainString());
            row.remove("lapsePrice");
        } else {
            return Reply.fail("请选择盲盒类型");
        }
        owner(row, shop(r));
        return Reply.ok(r.store.insert("merchantsBlindBox", row).getString("id"));
    }

    private Reply saveHotGoods(Req r) {
        JSONObject shop = shop(r);
        JSONArray in = array(r);
        BigDecimal total = BigDecimal.ZERO;
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            JSONObject row = in.getJSONObject(i);
            goods(r, shop, row.getString("goodsId"));
            BigDecimal cost = unitPrice(r, row, "goodsCommission").multiply(new BigDecimal(days(row)));
            row.put("commissionPrice", fmt(cost));
            owner(row, shop);
            total = total.add(cost);
            rows.add(row);
        }
        pay(r, shop, total, "爆款产品");
        for (JSONObject row : rows) r.store.insert("hotStyleGoods", row);
        return Reply.ok(String.valueOf(rows.size()));
    }

    private Reply saveHotMerchant(Req r) {
        JSONObject shop = shop(r);
        JSONObject row = r.json();
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            String id = row.getString("goodsId" + i);
            if (id == null || ids.contains(id)) return Reply.fail("热销商户需选择三个商品哦");
            goods(r, shop, id);
            ids.add(id);
        }
        BigDecimal cost = unitPrice(r, row, "merchantCommission").multiply(new BigDecimal(days(row) * 3));
        row.put("commissionPrice", fmt(cost));
        row.put("goodsCont", 3);
        owner(row, shop);
        pay(r, shop, cost, "热销商户");
        return Reply.ok(r.store.insert("hotStyleMerchant", row).getString("id"));
    }

    private Reply savePush(Req r) {
        JSONObject shop = shop(r);
        JSONArray in = array(r);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < in.size(); i++) {
            JSONObject row = in.getJSONObject(i);
            goods(r, shop, row.getString("goodsId"));
            days(row);
            row.put("commissionUnitPrice", fmt(money(row.get("commissionUnitPrice"), "请输入每单佣金")));
            owner(row, shop);
            rows.add(row);
        }
        for (JSONObject row : rows) r.store.insert("salesPromotionGoods", row);
        return Reply.ok(String.valueOf(rows.size()));
    }

    // ---- promotion wallet ----

    static JSONObject wallet(Req r, JSONObject shop) {
        JSONObject w = r.store.findOne("merchantsWallet", "merchantId", shop.getString("id"));
        if (w == null) {
            w = new JSONObject(true);
            w.put("merchantId", shop.getString("id"));
            w.put("merchantName", shop.getString("merchantName"));
            w.put("balance", "0.00");
            r.store.insert("merchantsWallet", w);
        }
        return w;
    }

    /** Debits the promotion wallet and writes the record; fails when the balance does not cover the amount. */
    static void pay(Req r, JSONObject shop, BigDecimal amount, String serviceType) {
        JSONObject w = wallet(r, shop);
        BigDecimal left = num(w.getString("balance")).subtract(amount);
        if (left.signum() < 0) throw Reply.error("余额不足，请先去促销钱包充值");
        w.put("balance", fmt(left));
        JSONObject rec = new JSONObject(true);
        rec.put("merchantId", shop.getString("id"));
        rec.put("merchantName", shop.getString("merchantName"));
        rec.put("type", "3");
        rec.put("serviceType", serviceType);
        rec.put("flowDirection", "OUT");
        rec.put("changeBalance", fmt(amount));
        rec.put("finalBalance", fmt(left));
        r.store.insert("merchantsWalletRecord", rec);
    }

    private Reply wallets(Req r) {
        wallet(r, shop(r));
        return LoginApi.list(r, "merchantsWallet");
    }

    /** Records of one wallet type in [startTime, endTime], by service type ("全部": all); message carries [{zc, sr}]. */
    private Reply records(Req r) {
        String from = time(r.query("startTime"), "开始时间格式不正确").format(TIME);
        String to = time(r.query("endTime"), "结束时间格式不正确").format(TIME);
        Query q = Query.parse(r.json()).where("merchantId", "EQ", r.query("merchantId")).where("type", "EQ", r.query("type"))
                .where("createTime", "LE", from).where("createTime", "GE", to);
        String service = r.query("serviceType");
        if (service != null && !service.isEmpty() && !"全部".equals(service)) q.where("serviceType", "EQ", service);
        q.orders.add(new String[]{"createTime", "desc"});
        int page = q.page, size = q.size;
        q.page = 0;
        List<JSONObject> all = r.store.query("merchantsWalletRecord", q).rows;
        BigDecimal out = BigDecimal.ZERO, in = BigDecimal.ZERO;
        for (JSONObject rec : all) {
            BigDecimal n = num(rec.getString("changeBalance"));
            if ("OUT".equals(rec.getString("flowDirection"))) out = out.add(n);
            else in = in.add(n);
        }
        JSONObject sums = new JSONObject(true);
        sums.put("zc", fmt(out));
        sums.put("sr", fmt(in));
        List<JSONObject> rows = page > 0 && size > 0 ? all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size())) : all;
        return Reply.list(new ArrayList<>(rows), all.size(), JSON.toJSONString(new Object[]{sums}));
    }

    // ---- coupons ----

    private Reply saveCoupon(Req r, String table) {
        JSONObject shop = shop(r);
        JSONObject row = r.json();
        String code = row.getString("discountApplyMerchantCode");
        if (code != null && !code.equals(shop.getString("merchantCode"))) return Reply.fail("只能为本店添加优惠券");
        row.put("discountApplyMerchantCode", shop.getString("merchantCode"));
        LocalDateTime a = time(row.getString("validTimeStart"), "请选择开始时间"), b = time(row.getString("validTimeEnd"), "请选择结束时间");
        if (b.isBefore(a)) return Reply.fail("结束时间不能小于开始时间");
        if ("merchantDiscountCoupon".equals(table)) {
            row.put("discountFaceValue", fmt(money(row.get("discountFaceValue"), "请输入金额")));
        } else {
            BigDecimal full = money(row.get("achieveAmount"), "请输入满足金额"), cut = money(row.get("subtractAmount"), "请输入减少金额");
            if (full.compareTo(cut) < 0) return Reply.fail("满减金额输入有误,请重新输入！");
            row.put("achieveAmount", full.stripTrailingZeros().toPlainString());
            row.put("subtractAmount", fmt(cut));
        }
        if (row.getString("discountName") == null || row.getString("discountName").isEmpty()) return Reply.fail("请输入名称");
        return Reply.ok(r.store.insert(table, row).getString("id"));
    }

    private Reply deleteCoupon(Req r, String table) {
        JSONObject row = r.store.get(table, r.var("id"));
        if (row == null || !shop(r).getString("merchantCode").equals(row.getString("discountApplyMerchantCode"))) return Reply.fail("优惠券不存在或已删除");
        r.store.delete(table, row.getString("id"));
        return Reply.ok(row.getString("id"));
    }
}
